/*
 * An upstream message with no fields of its own, whose parser only stamps a key onto fresh
 * instances.
 */
package unnamed;

import co.ronash.pushe.Constants;

public class RefactoredUpstream extends UpstreamMessage {
    @Override
    public MessageType getMessageType() {
        return MessageType.REFACTORED_UPSTREAM;
    }

    public static class RefactoredUpstreamParser extends MessageParser{
        /**
         * Mutates and returns the caller's Params, storing the payload of a newly keyed message
         * under a decoded key.
         */
        public Params writeTo(Params params) {
            UpstreamMessage newUm = new RefactoredUpstream();
            applyKey(newUm);
            params.put(Constants.decode(""), newUm.getPayload());
            return params;
        }

        @Override
        public UpstreamMessage parse(Params data) {
            // The incoming data is ignored; a new key is applied instead of one read from the
            // payload.
            RefactoredUpstream rU = new RefactoredUpstream();
            applyKey(rU);
            return rU;
        }
    }

}
