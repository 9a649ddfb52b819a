/*
 * Collects twelve mutable shape settings, four corner treatments, four corner sizes and four edge
 * treatments, and copies them into a new l_2 on request. The no-argument constructor fills
 * defaults with zero sizes, setAllCornerSizes changes only the sizes, and buildShapeAppearance
 * reads whatever the fields hold at that moment.
 */
package app.network2;

import com.google.android.material.shape.CornerSize;

import app.support2.j_2;

import paging2.k_2;
import paging2.l_2;

import ru.telvoro.telemetrysdk.di.TelemetryComponent;

public final class ShapeStateHolder implements TelemetryComponent {
    /**
     * Fields are typed Object, so a value of the wrong type is only caught by the casts in
     * buildShapeAppearance, as a ClassCastException.
     */
    public Object topLeftCornerTreatment;
    public Object topRightCornerTreatment;
    public Object bottomRightCornerTreatment;
    public Object bottomLeftCornerTreatment;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdgeTreatment;
    public Object rightEdgeTreatment;
    public Object bottomEdgeTreatment;
    public Object leftEdgeTreatment;

    public ShapeStateHolder() {
        this.topLeftCornerTreatment = new k_2();
        this.topRightCornerTreatment = new k_2();
        this.bottomRightCornerTreatment = new k_2();
        this.bottomLeftCornerTreatment = new k_2();
        this.topLeftCornerSize = new pi.a_2(0.0f);
        this.topRightCornerSize = new pi.a_2(0.0f);
        this.bottomRightCornerSize = new pi.a_2(0.0f);
        this.bottomLeftCornerSize = new pi.a_2(0.0f);
        this.topEdgeTreatment = new pi.e_2(0);
        this.rightEdgeTreatment = new pi.e_2(0);
        this.bottomEdgeTreatment = new pi.e_2(0);
        this.leftEdgeTreatment = new pi.e_2(0);
    }

    /**
     * Assigns references, so the returned l_2 shares these objects with the holder; on an instance
     * made with the int constructor the casts pass null through and all twelve fields come out
     * null.
     */
    public l_2 buildShapeAppearance() {
        l_2 shapeAppearance = new l_2(0);
        shapeAppearance.a = (j_2) this.topLeftCornerTreatment;
        shapeAppearance.b = (j_2) this.topRightCornerTreatment;
        shapeAppearance.c = (j_2) this.bottomRightCornerTreatment;
        shapeAppearance.d = (j_2) this.bottomLeftCornerTreatment;
        shapeAppearance.e = (CornerSize) this.topLeftCornerSize;
        shapeAppearance.f = (CornerSize) this.topRightCornerSize;
        shapeAppearance.g = (CornerSize) this.bottomRightCornerSize;
        shapeAppearance.h = (CornerSize) this.bottomLeftCornerSize;
        shapeAppearance.i = (pi.e_2) this.topEdgeTreatment;
        shapeAppearance.j = (pi.e_2) this.rightEdgeTreatment;
        shapeAppearance.k = (pi.e_2) this.bottomEdgeTreatment;
        shapeAppearance.l = (pi.e_2) this.leftEdgeTreatment;
        return shapeAppearance;
    }

    /**
     * Each corner gets its own new pi.a_2, e.g. 8f makes four separate pi.a_2(8f) objects;
     * treatments and edges stay as they were.
     */
    public void setAllCornerSizes(float f) {
        this.topLeftCornerSize = new pi.a_2(f);
        this.topRightCornerSize = new pi.a_2(f);
        this.bottomRightCornerSize = new pi.a_2(f);
        this.bottomLeftCornerSize = new pi.a_2(f);
    }

    // Leaves every field unset.
    public ShapeStateHolder(int i) {
    }
}
