// Stand-in for the Google Play in-app billing helper's result of a billing operation (a response code and a message).
package uk.seltedor.newstarsoccergstory;

class IabResult {
    private final int response;
    private final String message;

    IabResult(int response, String message) {
        this.response = response;
        this.message = message + " (response: " + response + ")";
    }

    boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    boolean isFailure() {
        return !isSuccess();
    }

    String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
