package unnamed;

import android.content.Context;

/**
 * Carries out a received command, or a response the server sent to an upstream message. A kind of
 * handler creates the one that works in a given context.
 */
public abstract class MessageHandler {
    protected final Context context;

    protected MessageHandler(Context context) {
        this.context = context;
    }

    /**
     * A handler built with a null context serves only to make working ones, so create must return
     * a new handler bound to the given context.
     */
    public abstract MessageHandler create(Context context);

    public void handle(Command command) {
    }

    public void handle(DownstreamMessage response) {
    }
}
