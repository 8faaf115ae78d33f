// Stand-in for the DSBridge library (wendu.dsbridge), which is not served here: only the members
// this app calls.
package wendu.dsbridge;

/** Given to an asynchronous JavaScript API method; the method answers the page through it. */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
