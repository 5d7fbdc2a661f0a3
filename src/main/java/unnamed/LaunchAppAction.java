package unnamed;

import android.content.Context;
import android.content.Intent;

public class LaunchAppAction extends Action {
    @Override
    public ActionType getType() {
        return ActionType.APP;
    }

    @Override
    public void execute(Context context) {
        PusheLogger.info("[Notif-Action] Running Application");
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public static class LaunchAppActionFactory extends ActionFactory {
        @Override
        public Action create(Params params) {
            return new LaunchAppAction();
        }
    }
}
