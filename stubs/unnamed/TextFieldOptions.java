// Stand-in for Compose's PasswordVisualTransformation under the name TextFieldOptions: the field's
// value is shown masked.
package unnamed;

public class TextFieldOptions {}
