/*
 * Wraps an AndroidSVG SVG object. parse reads one from a stream and turns the library's parse
 * error into an SvgParseException with the same message. draw renders the picture onto a Canvas.
 */
package svg;

import android.graphics.Canvas;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;

/** An SVG sticker picture, parsed and drawn by the served AndroidSVG library. */
public final class SvgDocument {
    private final SVG svg;

    private SvgDocument(SVG svg) {
        this.svg = svg;
    }

    public static SvgDocument parse(InputStream in) throws SvgParseException {
        try {
            return new SvgDocument(SVG.getFromInputStream(in));
        } catch (com.caverock.androidsvg.SVGParseException e) {
            throw new SvgParseException(e.getMessage());
        }
    }

    public void draw(Canvas canvas) {
        svg.renderToCanvas(canvas);
    }
}
