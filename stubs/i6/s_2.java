// Stands in for the GPU filter library's class (GL filters are not rendered here).
package i6;

public class s_2 extends c0_2 {
}
