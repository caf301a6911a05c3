// Stands in for navigation's NavHostController under the name NavigationHandle, as the compiled destinations hold it;
// the stand-in Navigator is one.
package unnamed;

public interface NavigationHandle {}
