/*
 * Calls perform on the receiver; callable only from suspending code.
 */
package unnamed

suspend inline fun DensityDelegate.runDelayedCall() {
    perform()
}
