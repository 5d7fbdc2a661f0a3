package torbetor.ir.smartunfollowfinder.work;

/**
 * The periodic work the Application schedules for the ad client. Its job comes with the ad client.
 */
public class AdWorker implements Runnable {

    @Override
    public void run() {
    }
}
