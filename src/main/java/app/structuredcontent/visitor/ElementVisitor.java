/*
 * Visitor over the seven structured-content element types, one method per concrete class.
 * BaseViewBuilderVisitor implements it, StructuredContentPagerAdapter passes a builder to an
 * element's accept, and QuickRepliesViewBuilderVisitor acts only in visitButton, leaving the other
 * six empty.
 */
package app.structuredcontent.visitor;

import app.structuredcontent.element.leaf.ButtonElement;
import app.structuredcontent.element.leaf.ImageElement;
import app.structuredcontent.element.leaf.MapElement;
import app.structuredcontent.element.leaf.TextElement;
import app.structuredcontent.element.container.CarouselElement;
import app.structuredcontent.element.container.ContainerElement;
import app.structuredcontent.element.container.QuickRepliesElement;

/**
 * The interface that a Visitor needs to define to visit the different element types
 */
public interface ElementVisitor {
    void visitButton(ButtonElement buttonElement);

    void visitCarousel(CarouselElement carouselElement);

    void visitContainer(ContainerElement containerElement);

    void visitImage(ImageElement imageElement);

    void visitMap(MapElement mapElement);

    void visitQuickReplies(QuickRepliesElement quickRepliesElement);

    void visitText(TextElement textElement);
}
