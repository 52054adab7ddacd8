// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

public class g_2 extends c0_2 {
    public float value;

    public g_2(float value) {
        this.value = value;
    }
}
