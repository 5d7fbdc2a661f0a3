package unnamed;

import android.content.Context;

import co.ronash.pushe.Constants;

/**
 * What a notification does when it is tapped.
 */
public abstract class Action {

    public abstract ActionType getType();

    public abstract void execute(Context context);

    public Params toParams() {
        Params params = new Params();
        params.putString(Constants.get(""), getType().getName());
        return params;
    }
}
