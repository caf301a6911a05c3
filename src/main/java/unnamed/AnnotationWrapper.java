/*
 * Adapts a java.lang.annotation.Annotation to the AnnotationElement type by holding it in one
 * public final field.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements AnnotationElement {

    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
