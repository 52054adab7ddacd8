// Stands in for the GPU filter library's tone curve filter class (GL filters are not rendered here).
package i6;

import android.graphics.PointF;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class r1_2 extends c0_2 {
    public PointF[] m;
    public PointF[] n;
    public PointF[] o;
    public PointF[] p;

    /** Reads one big-endian 16-bit value from the stream. */
    public short p(InputStream in) throws IOException {
        int high = in.read();
        int low = in.read();
        if (high < 0 || low < 0) {
            throw new EOFException();
        }
        return (short) ((high << 8) | low);
    }
}
