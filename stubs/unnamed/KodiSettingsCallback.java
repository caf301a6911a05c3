// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a bound one-argument reference such as
// viewModel::setShowAllFiles) under the name KodiSettingsCallback; ValueChangeReference is the same.
package unnamed;

public class KodiSettingsCallback extends ValueChangeReference {
    /** The last argument is the reference's id in the compiled build. */
    public KodiSettingsCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }

}
