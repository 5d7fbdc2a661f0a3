package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How a dispatched job is scheduled.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JobConfig {
    boolean persisted() default false;

    boolean periodic() default false;

    long startDelay() default 0;

    /**
     * This defaults to false, while a job class with no JobConfig gets JobParams.Builder's default
     * of true.
     */
    boolean retryOnFailure() default false;
}
