// Stand-in for material3's Typography under the name TypeScale (v04 holds the styles).
package unnamed;

public class TypeScale extends AppColors {}
