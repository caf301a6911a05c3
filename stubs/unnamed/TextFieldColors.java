// Stand-in for material3's TextFieldColors under the name TextFieldColors: passed through, nothing drawn.
package unnamed;

public class TextFieldColors {
}
