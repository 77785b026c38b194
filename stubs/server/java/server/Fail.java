// Stand-in server: a handler's early answer (an error in the endpoint's own shape), thrown and sent as is.
package server;

final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    // the answer is only ever sent, never serialized
    final transient Object answer;

    Fail(Object answer) {
        super(null, null, false, false);
        this.answer = answer;
    }
}
