// Stands in for the GPU filter library's base filter class (GL filters are not rendered here).
package i6;

public class c0_2 {
    public c0_2() {
    }
}
