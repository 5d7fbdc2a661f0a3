/*
 * Reports the outcome of asynchronous work as a result or an exception; EMPTY_CALLBACK ignores
 * both and is the default.
 */
package unnamed;

public interface Callback<T> {

    public void success(T result);

    public void failure(Exception exception);

    public static final Callback EMPTY_CALLBACK = new EmptyCallback();

    public static class EmptyCallback implements Callback<Object> {
        /**
         * The private constructor leaves the shared EMPTY_CALLBACK as the usual instance.
         */
        private EmptyCallback() {

        }

        @Override
        public void success(Object result) {

        }

        @Override
        public void failure(Exception exception) {

        }
    }

}
