// Stand-in for an SVG rendering library (not served to this build): it checks that the stream
// holds an SVG document and draws a plain placeholder block in place of the picture.
package svg;

import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SvgDocument {
    private SvgDocument() {
    }

    public static SvgDocument parse(InputStream in) throws SvgParseException {
        if (in == null) {
            throw new SvgParseException("No SVG input");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            if (!out.toString("UTF-8").contains("<svg")) {
                throw new SvgParseException("Not an SVG document");
            }
        } catch (IOException e) {
            throw new SvgParseException(e.getMessage());
        }
        return new SvgDocument();
    }

    public void draw(Canvas canvas) {
        canvas.drawColor(Color.rgb(176, 190, 197));
    }
}
