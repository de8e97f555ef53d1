/* Stand-in for dagger.internal.QualifierMetadata of Dagger 2.39 and later, which the pinned dagger 2.38.1 lacks: the committed AppBatterySaverActivity_MembersInjector was made by a newer Dagger and carries it. It only records qualifier names for the processor; nothing reads it at run time. */
package dagger.internal;

import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.CLASS;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

@Documented
@Retention(CLASS)
@Target(TYPE)
public @interface QualifierMetadata {
    /** Qualifier annotation names of the injected element; empty when it has none. */
    String[] value() default {};
}
