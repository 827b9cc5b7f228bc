package app.view.component.processor.naming;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;

/**
 * Names what the processor generates for a component: the component's package, then the
 * annotation's simple name and the component code, e.g. "a.b.ViewComponent6409".
 */
public class ComponentNameGenerator {

    private final Elements elementUtils;

    public ComponentNameGenerator(ProcessingEnvironment processingEnv) {
        this.elementUtils = processingEnv.getElementUtils();
    }

    public String generate(TypeElement element, Class<?> annotationClass, int code) {
        String packageName = elementUtils.getPackageOf(element).getQualifiedName().toString();
        String name = annotationClass.getSimpleName() + code;
        return packageName.isEmpty() ? name : packageName + "." + name;
    }
}
