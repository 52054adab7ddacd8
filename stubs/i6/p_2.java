// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

public class p_2 extends c0_2 {
    public float value = 1.0f;

    public p_2() {
    }

    public p_2(float value) {
        this.value = value;
    }
}
