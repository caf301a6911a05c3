// Stand-in for Compose UI's Clipboard (LocalClipboard's value) under the name ClipboardAccess.
package unnamed;

public interface ClipboardAccess {}
