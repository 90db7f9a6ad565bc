// Stand-in for the card payment gateway SDK's executor type (the vendor's library is not served
// here): what ServiceProvider holds; ExecutorHolder is the one kind the SDK makes.
package app.res3;

public interface ExecutorSource {
}
