package unnamed;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.activities.WebviewActivity;

public class ShowInWebviewAction extends Action {
    private String url;
    private String title;

    @Override
    public ActionType getType() {
        return ActionType.SHOW_IN_WEBVIEW;
    }

    @Override
    public void execute(Context context) {
        Intent i = new Intent(context, WebviewActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.putExtra(Constants.get(""), url);
        i.putExtra(Constants.get(""), title);
        i.setAction(Constants.get(""));
        context.startActivity(i);
    }

    @Override
    public Params toParams() {
        Params params = super.toParams();
        params.putString(Constants.get(""), url);
        params.putString(Constants.get(""), title);
        return params;
    }

    public static class ShowInWebviewActionFactory extends ActionFactory {
        @Override
        public Action create(Params params) {
            ShowInWebviewAction action = new ShowInWebviewAction();
            action.url = params.getString(Constants.get(""), "");
            action.title = params.getString(Constants.get(""), "");
            return action;
        }
    }
}
