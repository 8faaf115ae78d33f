/*
 * Finds phone numbers in the text lines of an express-receipt OCR response and sorts them into at
 * most two groups by position. fromExpressReponse runs hasPhoneNumber on each line and uses the
 * geometry helpers to place each hit with the group whose first box lies on about the same line.
 * It then orders the two groups. Scores from the first response go into static fields shared by
 * all callers.
 */
package com.zx.station.page.warehousing.view;

import android.graphics.PointF;
import android.util.Log;

import com.baidu.vis.ocrexpressreceipt.ExpressResponse;
import com.baidu.vis.ocrexpressreceipt.Response;

import java.util.ArrayList;

public class ExpressReceiptResult {
    private static final String TAG = "ExpressReceiptResult";

    public ArrayList<Response> phoneNumbers1 = new ArrayList<Response>();
    public ArrayList<Response> phoneNumbers2 = new ArrayList<Response>();

    static ExpressReceiptResult fromExpressReponse(ExpressResponse expressResponse) {
        ExpressReceiptResult expressReceiptResult = new ExpressReceiptResult();
        if (expressResponse == null) {
            return expressReceiptResult;
        }
        if (expressResponse.text_responses != null && expressResponse.text_responses.length > 0
                && expressResponse.text_responses[0] != null) {
            // Only the first text response sets these static scores, and a null or empty response
            // leaves the values from an earlier call.
            quality_score = expressResponse.text_responses[0].total_score;
            high_clear_num = expressResponse.text_responses[0].high_clear_num;
        }

        if (expressResponse.text_responses != null) {
            for (Response tmp : expressResponse.text_responses) {
                if (tmp == null) {
                    continue;
                }
                // The same Response is added once per number found, and its result is overwritten
                // each time, so it ends holding the last number.
                ArrayList<String> phonenumbers = hasPhoneNumber(tmp.result);
                for (String phoneNumber : phonenumbers) {
                    tmp.result = phoneNumber;
                    PointF left = new PointF(tmp.x1, tmp.y1);
                    PointF right = new PointF(tmp.x2, tmp.y2);
                    PointF up = new PointF(tmp.x4, tmp.y4);
                    // The distance from corner one to corner four of the hit's box is the
                    // tolerance: the hit joins a group when that group's first corner one lies
                    // nearer than this to the line through the hit's corners one and two.
                    double globlDistance = getPointDistance(left, up);
                    if (expressReceiptResult.phoneNumbers1.size() == 0) {
                        expressReceiptResult.phoneNumbers1.add(tmp);
                    } else {
                        //group tmp to phoneNumbers1
                        PointF left1 = new PointF(expressReceiptResult.phoneNumbers1.get(0).x1,
                                expressReceiptResult.phoneNumbers1.get(0).y1);
                        if (Math.abs(getPoint2lineDistance(left1, left, right)) < globlDistance) {
                            expressReceiptResult.phoneNumbers1.add(tmp);
                        } else {
                            if (expressReceiptResult.phoneNumbers2.size() == 0) {
                                expressReceiptResult.phoneNumbers2.add(tmp);
                            } else {//group tmp to phoneNumbers2
                                PointF left2 = new PointF(expressReceiptResult.phoneNumbers2.get(0).x1,
                                        expressReceiptResult.phoneNumbers2.get(0).y1);
                                if (Math.abs(getPoint2lineDistance(left2, left, right)) < globlDistance) {
                                    expressReceiptResult.phoneNumbers2.add(tmp);
                                } else {
                                    // A hit that fits neither group is only logged and dropped.
                                    Log.d(TAG, "got third phone number error");
                                }
                            }
                        }
                    }
                }
            }
        }

        //order the two groups by which side of the second group's line the first one lies
        if (expressReceiptResult.phoneNumbers1.size() != 0 &&
                expressReceiptResult.phoneNumbers2.size() != 0) {
            PointF left1 = new PointF(expressReceiptResult.phoneNumbers1.get(0).x1,
                    expressReceiptResult.phoneNumbers1.get(0).y1);
            PointF left2 = new PointF(expressReceiptResult.phoneNumbers2.get(0).x1,
                    expressReceiptResult.phoneNumbers2.get(0).y1);
            PointF right2 = new PointF(expressReceiptResult.phoneNumbers2.get(0).x2,
                    expressReceiptResult.phoneNumbers2.get(0).y2);
            // Example: if group two's first box runs from (0,0) to (10,0) and group one's starts
            // at (5,3), the signed distance is -3, so the groups are swapped.
            double senderToReceiver = getPoint2lineDistance(left1, left2, right2);
            if (senderToReceiver < 0) {
                ArrayList<Response> swap = expressReceiptResult.phoneNumbers1;
                expressReceiptResult.phoneNumbers1 = expressReceiptResult.phoneNumbers2;
                expressReceiptResult.phoneNumbers2 = swap;
            }
        }
        return expressReceiptResult;
    }

    public static float quality_score = -1;
    public static int high_clear_num;

    /**
     * Builds a candidate from digits and '*', reads 'B' as '8', and skips '-' while the candidate
     * has at most four characters. Any other character is a separator. At a separator, a candidate
     * of 11 or more characters, or of 10 starting with 400, is emitted and reset, and a shorter
     * one keeps growing. Scanning stops after two separators since the start or the last emit, so
     * "13800001111,13900002222" yields both numbers and "010-12345678" becomes 01012345678.
     */
    public static ArrayList<String> hasPhoneNumber(String recogresult) {
        ArrayList<String> list = new ArrayList<>();
        String tmptmp = "";
        int count = 0;
        for (int i = 0; i < recogresult.length(); i++) {
            char ch = recogresult.charAt(i);
            if ('0' <= ch && ch <= '9') {
                tmptmp += ch;
            } else if (ch == '*') {
                tmptmp += ch;
            } else if (ch == '-' && tmptmp.length() <= 4) {
                // '-' within the first digits is skipped
            } else if (ch == 'B') { // 识别到B当8处理
                tmptmp += '8';
            } else {
                if (tmptmp.length() >= 11) {
                    list.add(tmptmp);
                    tmptmp = "";
                    count = 0;
                } else if (tmptmp.length() == 10 && tmptmp.startsWith("400")) {
                    list.add(tmptmp);
                    tmptmp = "";
                    count = 0;
                }
                count++;
                if (count >= 2) {
                    break;
                }
            }
        }
        // A trailing candidate needs only 10 characters here; the filter below decides what is
        // kept.
        if (tmptmp.length() >= 10) {
            list.add(tmptmp);
        }
        ArrayList<String> longNumbers = new ArrayList<>();
        // Keeps 11 characters starting with 0, 1 or 40; 12 or 13 starting with 0, 40 or 86; and 10
        // starting with 400. Every other length is dropped.
        for (String ll : list) {
            if (ll.length() == 11) {
                if (ll.startsWith("0") || ll.startsWith("1") || ll.startsWith("40")) {
                    longNumbers.add(ll);
                }
            } else if (ll.length() > 11 && ll.length() < 14) {
                if (ll.startsWith("0") || ll.startsWith("40") || ll.startsWith("86")) {
                    longNumbers.add(ll);
                }
            } else if (ll.length() == 10 && ll.startsWith("400")) {
                // 400电话
                longNumbers.add(ll);
            }
        }
        return longNumbers;
    }

    //点A到直线BC的有向距离
    public static double getPoint2lineDistance(PointF A, PointF B, PointF C) {
        double A_ = C.y - B.y;
        double B_ = B.x - C.x;
        double C_ = C.x * B.y - B.x * C.y;
        double distanceAB = Math.sqrt(Math.pow(B.x - C.x, 2) + Math.pow(B.y - C.y, 2));//计算分母
        double pointToLineDistance = (A_ * A.x + B_ * A.y + C_) / distanceAB;//化简得到
        return pointToLineDistance;
    }

    public static double getPointDistance(PointF A, PointF B) {
        return Math.sqrt(Math.pow(A.x - B.x, 2) + Math.pow(A.y - B.y, 2));
    }
}
