package unnamed;

import android.content.Context;

/**
 * A collection PusheScheduler put off: when it comes, and was not removed meanwhile, the
 * collector's command is carried out.
 */
public class CollectTask implements PusheJob {
    static final String COLLECTOR = "collector";

    @Override
    public JobResult execute(Context context, Params data) {
        CollectorType type = data == null ? null : CollectorType.fromName(data.getString(COLLECTOR));
        if (type == null) {
            return JobResult.FAIL;
        }
        if (PusheScheduler.getInstance().isScheduled(context, type)) {
            Command.CommandType command = type.getCommand();
            command.getHandler().create(context).handle(command.getParser().parse(new Params()));
        }
        return JobResult.SUCCESS;
    }
}
