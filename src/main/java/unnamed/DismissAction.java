package unnamed;

import android.content.Context;

public class DismissAction extends Action {
    @Override
    public ActionType getType() {
        return ActionType.DISMISS;
    }

    @Override
    public void execute(Context context) {
    }

    public static class DismissActionFactory extends ActionFactory {
        @Override
        public Action create(Params params) {
            return new DismissAction();
        }
    }
}
