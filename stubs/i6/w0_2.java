// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

public class w0_2 extends c0_2 {
    public float value;
    public float[] color;

    public w0_2(float value, float[] color) {
        this.value = value;
        this.color = color;
    }
}
