package unnamed;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.Constants;
import co.ronash.pushe.activities.PopupDialogActivity;

public class DialogAction extends Action {
    private Params params;

    @Override
    public ActionType getType() {
        return ActionType.DIALOG;
    }

    @Override
    public void execute(final Context context) {
        if (!PopupDialogActivity.isDialogShowing()) {
            PopupDialogActivity.setDialogShowing(true);
            Intent intent = new Intent(context, PopupDialogActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.putExtras(PackConverter.toBundle(params));
            intent.setAction(Constants.get(""));
            context.startActivity(intent);
        }
    }

    @Override
    public Params toParams() {
        Params result = super.toParams();
        result.putAll(params);
        return result;
    }

    public static class DialogActionFactory extends ActionFactory {
        @Override
        public Action create(Params params) {
            DialogAction action = new DialogAction();
            action.params = new Params(params);
            return action;
        }
    }
}
