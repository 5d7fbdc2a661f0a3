package unnamed;

import android.content.Context;
import android.content.Intent;

public class CafeBazaarRateAction extends IntentAction {
    @Override
    public ActionType getType() {
        return ActionType.CAFE_BAZAAR_RATE;
    }

    @Override
    public void execute(Context context) {
        data = "bazaar://details?id=" + context.getPackageName();
        super.execute(context);
    }

    public static class CafeBazaarRateActionFactory extends ActionFactory {
        @Override
        public Action create(Params params) {
            CafeBazaarRateAction action = new CafeBazaarRateAction();
            action.action = Intent.ACTION_EDIT;
            action.packageName = "com.farsitel.bazaar";
            return action;
        }
    }
}
