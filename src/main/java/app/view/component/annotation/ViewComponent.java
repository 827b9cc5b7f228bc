package app.view.component.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a list component class. value() is the component code and the layout id its holder
 * inflates; code() lists the sub-codes, 7234927 standing for "no explicit create code".
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ViewComponent {
    int value();

    int[] code() default {7234927};
}
