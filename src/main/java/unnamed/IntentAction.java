package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import co.ronash.pushe.Constants;

import java.util.ArrayList;
import java.util.List;

public class IntentAction extends Action {
    protected String action;
    protected List<String> categories;
    protected String data;
    protected String packageName;
    protected List<String> preferredPackages;

    // Points the intent at the first preferred package that can handle it.
    private void resolveComponent(Context context, Intent intent) {
        if (preferredPackages == null || preferredPackages.isEmpty()) return;
        for (String preferredPackage :
                preferredPackages) {
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
            for (ResolveInfo info :
                    activities) {
                if (info.activityInfo.applicationInfo.packageName.equals(preferredPackage)) {
                    ActivityInfo activityInfo = info.activityInfo;
                    ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                    intent.setComponent(name);
                    return;
                }
            }
        }
    }

    private boolean isPackageInstalled(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public ActionType getType() {
        return ActionType.INTENT;
    }

    @Override
    public void execute(Context context) {
        Intent intent = new Intent();
        if (action != null && !action.isEmpty())
            intent.setAction(action);
        if (categories != null && categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                intent.addCategory(categories.get(i));
            }
        }
        if (data != null) intent.setData(Uri.parse(data));
        if (packageName != null && isPackageInstalled(packageName, context)) {
            intent.setPackage(packageName);
        }
        resolveComponent(context, intent);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
        else {
            PusheLogger.info("",
                new LogEntry("", action,
                    "", data, "", String.valueOf(categories)));

        }
    }

    @Override
    public Params toParams() {
        Params params = super.toParams();
        if (action != null)
            params.putString(Constants.get(""), action);
        if (data != null)
            params.putString(Constants.get(""), data);
        if (categories != null) {
            JsonList jsonList = new JsonList(categories);
            params.putList(Constants.get(""), jsonList);
        }
        if (preferredPackages != null) {
            JsonList jsonList = new JsonList(preferredPackages);
            params.putList(Constants.get(""), jsonList);
        }
        if (packageName != null && !packageName.isEmpty()) {
            params.putString(Constants.get(""), packageName);
        }
        return params;
    }

    public static class IntentActionFactory extends ActionFactory {
        @Override
        public Action create(Params params) {
            IntentAction intentAction = new IntentAction();
            intentAction.action = params.getString(Constants.get(""), null);
            intentAction.data = params.getString(Constants.get(""), null);

            JsonList list = params.getList(Constants.get(""), null);
            if (list != null) {
                intentAction.categories = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    intentAction.categories.add(list.getStringAt(i));
                }
            }
            try {
                list = params.getList(Constants.get(""), null);
                if (list != null) {
                    intentAction.preferredPackages = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        intentAction.preferredPackages.add(list.getStringAt(i));
                    }
                }
            } catch (ClassCastException e) {
                // The preferred package may also be given as a single string.
                String packageName = params.getString(Constants.get(""), null);
                if (packageName != null) {
                    intentAction.preferredPackages = new ArrayList<>();
                    intentAction.preferredPackages.add(packageName);
                }
            }
            return intentAction;
        }
    }
}
