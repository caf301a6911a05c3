package unnamed;

/**
 * Maps text offsets between the original and the transformed text, both ways; implementors
 * decide what each returns.
 */
public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
