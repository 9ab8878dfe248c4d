package dynamic.school.customview.pwchange;

/**
 * The server's answer to a request that sends data.
 */
public class ApiResponse {
    private boolean success;
    private String message;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
