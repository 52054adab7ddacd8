// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

public class a_2 extends c0_2 {
    public int mode;
    public float[] kernel;

    public a_2(int mode) {
        this.mode = mode;
    }

    /** Stores the 3x3 kernel (row-major). */
    public void p(float[] kernel) {
        this.kernel = kernel;
    }
}
