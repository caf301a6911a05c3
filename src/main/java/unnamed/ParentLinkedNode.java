/*
 * Abstract node whose detach() passes the node itself to the w01 held in parent through its n
 * method, and does nothing while parent is null. detach reads parent through getParent(), so a
 * subclass that overrides it changes which callback is notified.
 */
package unnamed;

public abstract class ParentLinkedNode {
   public w01 parent;

   public w01 getParent() {
      return this.parent;
   }

   public final void detach() {
      w01 listener = this.getParent();
      if (listener != null) {
         listener.n(this);
      }
   }

   public void setParent(t31 parent) {
      this.parent = parent;
   }

   public abstract void update(yl0 context);
}
