/*
 * Which role the twelve fields play is set by the constructor used: the two view constructors fill
 * them from a layout, the variant and ShapeAppearanceModel constructors fill them with corner
 * treatments, corner sizes and edges, and the SessionSource constructor fills them with session
 * properties. build hands the builder to ShapeAppearanceModel. buildSession checks six required
 * properties and then casts every field to its session type. Each build method therefore needs
 * fields of the matching role, or the casts in buildSession throw ClassCastException.
 */
package app.binding;

import text.StringFormatter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import shape.AbsoluteCornerSize;
import shape.CornerTreatment;
import shape.EdgeTreatment;
import shape.ShapeAppearanceModel;

import report.SessionData;
import report.AppData;
import report.DeviceData;
import report.OsInfo;
import report.SessionUserData;
import report.SessionSource;
import report.LogData;

import treatment.ShapeDelegate;

/**
 * Holds twelve values that serve either as layout views, as shape corners and edges,
 * or as the properties of a session.
 */
public final class ShapeBuilder {

    // Only variant 3 starts out with default corners and edges.
    public ShapeBuilder(int variant) {
        // Any variant other than 3 returns at once and leaves all twelve fields null.
        if (variant != 3) {
            return;
        }
        // Each corner gets its own new EdgeTreatment and AbsoluteCornerSize, so the four corners
        // never share one object.
        topLeftCorner = new EdgeTreatment();
        topRightCorner = new EdgeTreatment();
        bottomRightCorner = new EdgeTreatment();
        bottomLeftCorner = new EdgeTreatment();
        topLeftCornerSize = new AbsoluteCornerSize(0.0F);
        topRightCornerSize = new AbsoluteCornerSize(0.0F);
        bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
        bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
        topEdge = com.bumptech.glide.LoadChecks.createDefaultEdge();
        bottomEdge = com.bumptech.glide.LoadChecks.createDefaultEdge();
        leftEdge = com.bumptech.glide.LoadChecks.createDefaultEdge();
        rightEdge = com.bumptech.glide.LoadChecks.createDefaultEdge();
    }

    /**
     * Here the RelativeLayout comes last and lands in topLeftCorner, while the four LinearLayouts
     * fill the edges. Overload resolution tells this constructor apart from the next one by
     * parameter types alone.
     */
    public ShapeBuilder(
            LinearLayout leftEdgeContainer,
            LinearLayout rightEdgeContainer,
            LinearLayout topEdgeContainer,
            LinearLayout bottomEdgeContainer,
            ImageView topRightCornerView,
            ImageView bottomRightCornerView,
            ImageView bottomLeftCornerView,
            ImageView topLeftCornerSizeView,
            ImageView topRightCornerSizeView,
            ImageView bottomRightCornerSizeView,
            ImageView bottomLeftCornerSizeView,
            RelativeLayout topLeftCornerContainer) {
        this.leftEdge = leftEdgeContainer;
        this.rightEdge = rightEdgeContainer;
        this.topEdge = topEdgeContainer;
        this.bottomEdge = bottomEdgeContainer;
        this.topRightCorner = topRightCornerView;
        this.bottomRightCorner = bottomRightCornerView;
        this.bottomLeftCorner = bottomLeftCornerView;
        this.topLeftCornerSize = topLeftCornerSizeView;
        this.topRightCornerSize = topRightCornerSizeView;
        this.bottomRightCornerSize = bottomRightCornerSizeView;
        this.bottomLeftCornerSize = bottomLeftCornerSizeView;
        this.topLeftCorner = topLeftCornerContainer;
    }

    /**
     * Here the RelativeLayout comes first and again lands in topLeftCorner, but topEdge and
     * bottomEdge take ImageViews and only the left and right edges take LinearLayouts.
     */
    public ShapeBuilder(
            RelativeLayout topLeftCornerLayout,
            ImageView topRightCornerImage,
            ImageView bottomRightCornerImage,
            ImageView bottomLeftCornerImage,
            ImageView topLeftCornerSizeImage,
            ImageView topRightCornerSizeImage,
            ImageView bottomRightCornerSizeImage,
            ImageView bottomLeftCornerSizeImage,
            ImageView topEdgeImage,
            ImageView bottomEdgeImage,
            LinearLayout leftEdgeLayout,
            LinearLayout rightEdgeLayout) {
        this.topLeftCorner = topLeftCornerLayout;
        this.topRightCorner = topRightCornerImage;
        this.bottomRightCorner = bottomRightCornerImage;
        this.bottomLeftCorner = bottomLeftCornerImage;
        this.topLeftCornerSize = topLeftCornerSizeImage;
        this.topRightCornerSize = topRightCornerSizeImage;
        this.bottomRightCornerSize = bottomRightCornerSizeImage;
        this.bottomLeftCornerSize = bottomLeftCornerSizeImage;
        this.topEdge = topEdgeImage;
        this.bottomEdge = bottomEdgeImage;
        this.leftEdge = leftEdgeLayout;
        this.rightEdge = rightEdgeLayout;
    }

    /**
     * In the session role the names do not match the contents: topLeftCorner holds generator,
     * topRightCorner identifier, bottomLeftCorner startedAt, topRightCornerSize crashed,
     * bottomRightCornerSize app and rightEdge generatorType.
     */
    public Object leftEdge, rightEdge, topEdge, bottomEdge, topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize, topRightCorner, bottomRightCorner, bottomLeftCorner, topLeftCorner;

    public ShapeBuilder(ShapeAppearanceModel shapeAppearanceModel) {
        topLeftCorner = new EdgeTreatment();
        topRightCorner = new EdgeTreatment();
        bottomRightCorner = new EdgeTreatment();
        bottomLeftCorner = new EdgeTreatment();
        topLeftCornerSize = new AbsoluteCornerSize(0.0F);
        topRightCornerSize = new AbsoluteCornerSize(0.0F);
        bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
        bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
        topEdge = com.bumptech.glide.LoadChecks.createDefaultEdge();
        bottomEdge = com.bumptech.glide.LoadChecks.createDefaultEdge();
        leftEdge = com.bumptech.glide.LoadChecks.createDefaultEdge();
        rightEdge = com.bumptech.glide.LoadChecks.createDefaultEdge();

        // These twelve assignments replace every default set above, so each field ends up holding
        // the model's reference, even when that reference is null.
        topLeftCorner = shapeAppearanceModel.topLeftCorner;
        topRightCorner = shapeAppearanceModel.topRightCorner;
        bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
        bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;
        topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
        topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
        bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
        bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;
        topEdge = shapeAppearanceModel.topEdge;
        bottomEdge = shapeAppearanceModel.bottomEdge;
        leftEdge = shapeAppearanceModel.leftEdge;
        rightEdge = shapeAppearanceModel.rightEdge;
    }

    public ShapeBuilder(SessionSource cachedCrashModel) {
        // The cast throws ClassCastException for any SessionSource that is not a SessionData. A
        // null argument passes the cast and then throws NullPointerException on the first field
        // read.
        SessionData crashModel = (SessionData) cachedCrashModel;
        this.topLeftCorner = crashModel.generator;
        this.topRightCorner = crashModel.identifier;
        this.bottomRightCorner = crashModel.secondaryIdentifier;
        this.bottomLeftCorner = crashModel.startedAt;
        this.topLeftCornerSize = crashModel.endedAt;
        this.topRightCornerSize = crashModel.crashed;
        this.bottomRightCornerSize = crashModel.app;
        this.bottomLeftCornerSize = crashModel.user;
        this.topEdge = crashModel.operatingSystem;
        this.bottomEdge = crashModel.device;
        this.leftEdge = crashModel.logs;
        this.rightEdge = crashModel.generatorType;
    }

    /**
     * Passes the builder itself, not a copy of its fields, to the ShapeAppearanceModel
     * constructor.
     */
    public final ShapeAppearanceModel build() {
        return new ShapeAppearanceModel(this);
    }

    /**
     * A null treatment fails both instanceof tests, so neither branch runs.
     */
    public static void checkShapeTreatment(ShapeDelegate treatment) {
        if (treatment instanceof EdgeTreatment) {
            treatment.getClass();
        } else if (treatment instanceof CornerTreatment) {
            treatment.getClass();
        }
    }

    public final SessionData buildSession() {
        String missing;
        // Collects the missing names, each with a leading space, in one string: this test seeds it
        // with " generator" or "". Example: with only identifier null, missing becomes "
        // identifier" and the message reads "Missing required properties: identifier".
        if (topLeftCorner == null) {
            missing = " generator";
        } else {
            missing = "";
        }
        if (topRightCorner == null) {
            missing = missing.concat(" identifier");
        }
        if (bottomLeftCorner == null) {
            missing = StringFormatter.concat(missing, " startedAt");
        }
        if (topRightCornerSize == null) {
            missing = StringFormatter.concat(missing, " crashed");
        }
        if (bottomRightCornerSize == null) {
            missing = StringFormatter.concat(missing, " app");
        }
        if (rightEdge == null) {
            missing = StringFormatter.concat(missing, " generatorType");
        }
        // Only these six properties are required; secondaryIdentifier, endedAt, user,
        // operatingSystem, device and logs may be null and reach SessionData as null.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Each cast follows the field-to-property mapping above. A field of the wrong type, such
        // as a view left by a view constructor, throws ClassCastException here even though the
        // null checks passed.
        return new SessionData(
                (String) topLeftCorner,
                (String) topRightCorner,
                (String) bottomRightCorner,
                (Long) bottomLeftCorner,
                (Long) topLeftCornerSize,
                (Boolean) topRightCornerSize,
                (AppData) bottomRightCornerSize,
                (SessionUserData) bottomLeftCornerSize,
                (OsInfo) topEdge,
                (DeviceData) bottomEdge,
                (LogData) leftEdge,
                (Integer) rightEdge);
    }

}
