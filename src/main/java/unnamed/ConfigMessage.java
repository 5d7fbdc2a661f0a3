/*
 * Models a notification command and converts it to and from Params maps. Parser.parse reads an
 * incoming message into a ConfigMessage, and toMap writes most of the fields back out on top of
 * the VersionGate fields. Parsing fills scalar fields with fixed fallbacks. It builds the
 * top-level Action and each item's Action through buildAction, then collects items through
 * ItemParser and sorts them. buildAction takes the whole incoming message as a second source; for
 * action types that need parameters, it copies values from it into the action's own Params before
 * handing them to that type's parser. Channel, vibrate, autoCancel, dismissible and url are held
 * in fields but are not written by toMap.
 */
package unnamed;

import co.ronash.pushe.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ConfigMessage extends VersionGate {
    private String tag;
    private String label;
    private boolean urgent;
    private String subject;
    private String body;
    private String channel;
    private String icon;
    private boolean vibrate;
    private boolean autoCancel;
    private String group;
    private Action action;
    private String category;
    private String sound;
    private String topic;
    private int priority;
    private boolean silent;
    private int interval;
    private int timeout;
    private int backoff;
    private String message;
    private boolean sticky;
    private boolean dismissible;
    private String title;
    private Params extras;
    /**
     * Null unless the incoming message had an entry list; parse stores it already sorted from
     * highest to lowest sortOrder, and toMap leaves the key out while it is null.
     */
    private List<ItemEntry> entries;
    private String url;

    @Override
    public CommandType getType() {
        return CommandType.NOTIFICATION;
    }

    /**
     * Starts from the parent map so the version fields stay included, then writes each field. Ints
     * and booleans are stored as strings, so priority 2 becomes "2" and urgent false becomes
     * "false", which is the string form Parser.parse reads back for priority, timeout, interval,
     * backoff, urgent and silent.
     */
    @Override
    public Params toMap() {
        Params m = super.toMap();
        m.putString(Constants.do__3(""), category);
        m.putString(Constants.do__3(""), sound);
        m.putString(Constants.do__3(""), label);
        m.putString(Constants.do__3(""), subject);
        m.putString(Constants.do__3(""), tag);
        // The action key is written only when an action exists, so a message parsed without action
        // params has no such key.
        if (action != null)
            m.putParams(Constants.do__3(""), action.toParams());
        m.putString(Constants.do__3(""), String.valueOf(priority));
        m.putString(Constants.do__3(""), topic);
        m.putString(Constants.do__3(""), title);
        m.putString(Constants.do__3(""), message);
        m.putString(Constants.do__3(""), String.valueOf(timeout));
        m.putString(Constants.do__3(""), String.valueOf(interval));
        m.putString(Constants.do__3(""), String.valueOf(backoff));
        m.putString(Constants.do__3(""), String.valueOf(urgent));
        m.putString(Constants.do__3(""), String.valueOf(silent));
        m.putString(Constants.do__3(""), body);
        m.putParams(Constants.do__3(""), extras);
        m.putString(Constants.do__3(""), String.valueOf(sticky));
        m.putString(Constants.do__3(""), icon);
        m.putString(Constants.do__3(""), group);
        // Each entry is converted through ItemEntry.toBundle into a JsonList in the sorted order
        // set by parsing; a null list leaves the key out, while an empty list writes an empty
        // JsonList.
        if (entries != null) {
            JsonList entryList = new JsonList();
            for (ItemEntry entry: entries) {
                entryList.addRecord(entry.toBundle());
            }
            m.putList(Constants.do__3(""), entryList);
        }

        return m;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getBackoff() {
        return backoff;
    }

    public void setBackoff(int backoff) {
        this.backoff = backoff;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public Params getExtras() {
        return extras;
    }

    public void setExtras(Params extras) {
        this.extras = extras;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public boolean isAutoCancel() {
        return autoCancel;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public List<ItemEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<ItemEntry> entries) {
        this.entries = entries;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * One item of the entry list; ItemParser keeps an item only if it has a non-empty name or
     * value, and sortOrder decides its position after parsing.
     */
    public static class ItemEntry {
        private String value;
        private String name;
        private int weight;
        private int sortOrder;
        private Action action;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public Action getAction() {
            return action;
        }

        public void setAction(Action action) {
            this.action = action;
        }

        /**
         * Unlike the outer toMap, weight and sortOrder go in as ints rather than strings, and the
         * nested action is added only when set.
         */
        public Params toBundle() {
            Params b = new Params();
            b.putInt(Constants.do__3(""), weight);
            b.putInt(Constants.do__3(""), sortOrder);
            b.putString(Constants.do__3(""), name);
            b.putString(Constants.do__3(""), value);
            if (action != null)
                b.putParams(Constants.do__3(""), action.toParams());

            return b;
        }
    }

    /**
     * Turns an incoming Params message into a ConfigMessage. The helpers below are static, so the
     * message-level action and each item's action both go through the same buildAction.
     */
    public static class Parser extends CommandParser {
        /**
         * Used by buildAction whenever the action type name is missing or ActionType.fromName does
         * not recognise it.
         */
        public static final ActionType defaultType = ActionType.APP;

        /**
         * Copies a list of action records, dropping each one whose nested type resolves to DIALOG.
         * A null input gives null, and an unrecognised type name resolves to null, so that record
         * is kept.
         */
        private static JsonList withoutDialogs(JsonList actions) {
            if (actions == null)
                return null;

            JsonList res = new JsonList();
            for (int i = 0; i < actions.size(); i++) {
                Params aMsg = actions.getRecord(i);
                String type = aMsg.getParams(Constants.do__3("")).getString(Constants.do__3(""), null);
                if (ActionType.fromName(type) != ActionType.DIALOG)
                    res.add(aMsg);
            }

            return res;
        }

        /**
         * Returns null when no action params are given. Otherwise it resolves the type, and if
         * that type requires parameters it writes values taken from source into actionParams
         * itself, changing the caller's Params object, before the type's parser creates the
         * Action.
         */
        private static Action buildAction(Params actionParams, Params source) {
            if (actionParams != null) {
                String actionTypeStr = actionParams.getString(Constants.do__3(""), null);
                ActionType actionType = ActionType.fromName(actionTypeStr);
                if (actionType == null)
                    actionType = defaultType;

                if (actionType.requiresParams()) {
                    // This check picks which of two groups of eight copy statements runs.
                    if (source.getString(Constants.do__3("")) != null && source.getString(Constants.do__3("")) != null) {
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                    } else {
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                        actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3("")));
                    }

                    // These three copies pass an empty-string default, so the action gets ""
                    // rather than null when the source lacks the value.
                    actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3(""), ""));
                    actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3(""), ""));
                    actionParams.putString(Constants.do__3(""), source.getString(Constants.do__3(""), ""));


                    // For a dialog action the copied action list passes through withoutDialogs, so
                    // a dialog's nested actions never include another dialog; other types get the
                    // source list unchanged.
                    if (actionType == ActionType.DIALOG) {
                        if (source.getList(Constants.do__3("")) != null)
                            actionParams.putList(Constants.do__3(""), withoutDialogs(source.getList(Constants.do__3(""))));
                        else
                            actionParams.putList(Constants.do__3(""), withoutDialogs(source.getList(Constants.do__3(""))));
                    } else {
                        actionParams.putList(Constants.do__3(""), source.getList(Constants.do__3("")));
                    }
                }

                // Each ActionType supplies its own parser, so the class of the created Action
                // depends on the resolved type, e.g. the APP parser when the type name was absent.
                return actionType.getParser().create(actionParams);
            }
            return null;
        }

        public static class ItemParser {
            /**
             * Builds entries in the order of data. Each entry's action gets the whole notification
             * message as its source, so item actions receive the same copied values as the
             * top-level action.
             */
            public List<ItemEntry> parseList(Params notifMsg, JsonList data) {
                List<ItemEntry> itemEntries = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    Params iMsg = data.getRecord(i);
                    ItemEntry itemEntry = new ItemEntry();
                    itemEntry.setName(iMsg.getString(Constants.do__3("")));
                    // A missing sortOrder defaults to 0, which places the item after any with a
                    // positive order once parse sorts descending.
                    itemEntry.setSortOrder(iMsg.getInt(Constants.do__3(""), 0));
                    itemEntry.setWeight(iMsg.getInt(Constants.do__3("")));
                    itemEntry.setValue(iMsg.getString(Constants.do__3("")));
                    itemEntry.setAction(buildAction(iMsg.getParams(Constants.do__3("")), notifMsg));
                    // An item whose name and value are both null or empty is skipped. The result
                    // can therefore be shorter than data, or empty, but is never null.
                    if ((itemEntry.getValue() == null || itemEntry.getValue().isEmpty()) &&
                            (itemEntry.getName() == null || itemEntry.getName().isEmpty()))
                        continue;

                    itemEntries.add(itemEntry);
                }

                return itemEntries;
            }
        }

        /**
         * Fills the message in a fixed order: common fields first through applyCommonFields, then
         * strings, numbers with fallbacks, the action and finally the sorted entries.
         */
        @Override
        public Command parse(Params msg) {
            ConfigMessage parsed = new ConfigMessage();
            applyCommonFields(parsed, msg);
            parsed.setCategory(msg.getString(Constants.do__3(""), null));
            parsed.setSound(msg.getString(Constants.do__3(""), null));
            parsed.setLabel(msg.getString(Constants.do__3(""), null));
            parsed.setSubject(msg.getString(Constants.do__3(""), null));
            parsed.setTag(msg.getString(Constants.do__3(""), null));
            // An empty or missing subject is replaced by the sound value, which may itself be
            // null.
            if (parsed.getSubject() == null || parsed.getSubject().isEmpty()) {
                parsed.setSubject(parsed.getSound());
            }
            // Integer.parseInt throws NumberFormatException for a null or non-numeric string, so a
            // missing or bad priority becomes 2; the same pattern below gives timeout 0, interval
            // 1000 and backoff 500.
            try {
                parsed.setPriority(Integer.parseInt(msg.getString(Constants.do__3(""))));
            } catch (NumberFormatException ignored) {
                parsed.setPriority(2);
            }
            parsed.setTitle(msg.getString(Constants.do__3(""), null));
            parsed.setTopic(msg.getString(Constants.do__3(""), null));
            parsed.setMessage(msg.getString(Constants.do__3(""), null));
            // Boolean.parseBoolean is true only for "true" in any letter case, so the empty
            // default and any other text give false.
            parsed.setUrgent(Boolean.parseBoolean(msg.getString(Constants.do__3(""), "")));
            // The whole message is passed as the source, so buildAction can copy its values into
            // the action params.
            parsed.setAction(buildAction(msg.getParams(Constants.do__3(""), null), msg));
            try {
                parsed.setTimeout(Integer.parseInt(msg.getString(Constants.do__3(""))));
            } catch (NumberFormatException ignored) {
                parsed.setTimeout(0);
            }
            try {
                parsed.setInterval(Integer.parseInt(msg.getString(Constants.do__3(""))));
            } catch (NumberFormatException ignored) {
                parsed.setInterval(1000);
            }
            try {
                parsed.setBackoff(Integer.parseInt(msg.getString(Constants.do__3(""))));
            } catch (NumberFormatException ignored) {
                parsed.setBackoff(500);
            }
            parsed.setSilent(Boolean.parseBoolean(msg.getString(Constants.do__3(""), "")));
            parsed.setBody(msg.getString(Constants.do__3(""), null));
            parsed.setExtras(msg.getParams(Constants.do__3(""), null));
            // Sticky defaults to true when the key is absent, while vibrate and autoCancel default
            // to false; dismissible is not read here and stays false.
            parsed.setSticky(msg.getBoolean(Constants.do__3(""), true));
            parsed.setChannel(msg.getString(Constants.do__3(""), null));
            parsed.setVibrate(msg.getBoolean(Constants.do__3(""), false));
            parsed.setIcon(msg.getString(Constants.do__3(""), null));
            parsed.setAutoCancel(msg.getBoolean(Constants.do__3(""), false));
            parsed.setGroup(msg.getString(Constants.do__3(""), null));
            JsonList entryList = msg.getList(Constants.do__3(""), null);
            if (entryList != null) {
                parsed.setEntries(new ItemParser().parseList(msg, entryList));
                // Sorts in place by sortOrder from highest to lowest, so orders 1, 3, 0 end as 3,
                // 1, 0. Equal orders compare as 0, and Collections.sort is stable, so such items
                // keep their list order.
                Collections.sort(parsed.getEntries(), new Comparator<ItemEntry>() {
                    @Override
                    public int compare(ItemEntry item1, ItemEntry item2) {
                        return item1.getSortOrder() > item2.getSortOrder() ? -1 :
                                item1.getSortOrder() < item2.getSortOrder() ? 1 : 0;
                    }
                });
            }

            // Url defaults to an empty string, so getUrl returns "" rather than null when the key
            // is missing.
            parsed.setUrl(msg.getString(Constants.do__3(""), ""));

            return parsed;
        }
    }
}
