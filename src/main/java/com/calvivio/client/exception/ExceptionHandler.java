/*
 * Turns a queue of errors gathered from concurrent calls into one failure: when the queue holds
 * anything, each error's stack trace is printed and its text appended to one message, then a
 * single ClientGrpcException is thrown; an empty queue returns quietly.
 */
package com.calvivio.client.exception;

import io.grpc.Status;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ExceptionHandler {


    public static void handleExceptions(ConcurrentLinkedQueue<Throwable> exceptions, String moduleName, String funcName) {
        if (exceptions.size() != 0) {
            String throwableMsg = moduleName + " " + funcName + " got errors / exceptions : ";
            for (Throwable exception : exceptions) {
                exception.printStackTrace();
                // Errors that carry no gRPC status give no description, so their own message is
                // used instead.
                Status status = Status.fromThrowable(exception);
                if (status.getDescription() == null) {
                    throwableMsg = throwableMsg + " | " + exception.getMessage();
                } else {
                    throwableMsg = throwableMsg + " | " + status.getDescription();
                }
            }
            throw new ClientGrpcException(throwableMsg);
        }

    }
}
