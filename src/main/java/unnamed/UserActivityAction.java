package unnamed;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;

public class UserActivityAction extends Action {

    private String activityName;
    private String activityExtra;

    @Override
    public ActionType getType() {
        return ActionType.USER_ACTIVITY;
    }

    @Override
    public void execute(Context context) {
        try {
            Intent intent = new Intent(context, Class.forName(context.getPackageName() + "" + activityName));
            intent.putExtra(Constants.get(""), activityExtra);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            PusheLogger.info("Failed to start user activity",
                new LogEntry("error", ex.getMessage(),
                    "activity name", activityName));
        }
    }

    @Override
    public Params toParams() {
        Params params = super.toParams();
        params.putString(Constants.get(""), activityName);
        params.putString(Constants.get(""), activityExtra);
        return params;
    }

    public static class UserActivityActionFactory extends ActionFactory {
        @Override
        public Action create(Params params) {
            UserActivityAction action = new UserActivityAction();
            action.activityName = params.getString(Constants.get(""), "");
            action.activityExtra = params.getString(Constants.get(""), "");
            return action;
        }
    }
}
