package unnamed;

import android.content.Intent;

import co.ronash.pushe.Constants;

public class UrlAction extends IntentAction {
    @Override
    public ActionType getType() {
        return ActionType.URL;
    }

    @Override
    public Params toParams() {
        Params params = super.toParams();
        params.putString(Constants.get(""), data);
        return  params;
    }

    public static class UrlActionFactory extends ActionFactory {
        @Override
        public Action create(Params params) {
            UrlAction intentAction = new UrlAction();
            intentAction.data = params.getString(Constants.get(""), "");
            intentAction.action = Intent.ACTION_VIEW;
            String packageName = params.getString(Constants.get(""));
            if(packageName != null && !packageName.isEmpty()){
                intentAction.packageName = packageName;
            }
            return intentAction;
        }
    }
}
