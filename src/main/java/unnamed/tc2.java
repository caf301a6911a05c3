package unnamed;

/**
 * Two int-to-int mappings; implementors decide what each returns.
 */
public interface tc2 {
    int g(int i);

    int i(int i);
}
