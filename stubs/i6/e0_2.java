// Stands in for the GPU filter library's filter group class (GL filters are not rendered here).
package i6;

import java.util.List;

public class e0_2 extends c0_2 {
    public List<c0_2> filters;

    public e0_2(List<c0_2> filters) {
        this.filters = filters;
    }
}
