package app.structuredcontent.visitor;

import app.messaging.structuredcontent.model.data.elements.simple.ButtonElement;
import app.messaging.structuredcontent.model.data.elements.simple.ImageElement;
import app.messaging.structuredcontent.model.data.elements.simple.MapElement;
import app.messaging.structuredcontent.model.data.elements.simple.TextElement;
import app.messaging.structuredcontent.model.data.elements.complex.CarouselElement;
import app.messaging.structuredcontent.model.data.elements.complex.ContainerElement;
import app.messaging.structuredcontent.model.data.elements.complex.QuickRepliesElement;

/**
 * The interface that a Visitor needs to define to visit the different element types
 */
public interface ElementVisitor {
    /**
     * An element's accept() calls the method matching its type. Implementations leave a method
     * empty for types they do not render.
     */
    void visitButton(ButtonElement buttonElement);

    void visitCarousel(CarouselElement carouselElement);

    void visitContainer(ContainerElement containerElement);

    void visitImage(ImageElement imageElement);

    void visitMap(MapElement mapElement);

    void visitQuickReplies(QuickRepliesElement quickRepliesElement);

    void visitText(TextElement textElement);
}
