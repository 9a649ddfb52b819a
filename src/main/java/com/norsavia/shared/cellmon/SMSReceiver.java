package com.norsavia.shared.cellmon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;

import com.norsavia.cellmon.CellMon;

import java.util.ArrayList;
import java.util.Date;

import norsavia.core.SmsDeleteTask;
import norsavia.core.SmsHandler;
import norsavia.core.SmsPduDecoder;
import norsavia.core.SmsPduReader;

import sms.SmsEvent;

/**
 * This class intercepts SMS messages for cellmon
 *
 */
public class SMSReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Three actions are accepted: standard SMS, data SMS, and GSM_SMS_RECEIVED, which is given
        // as a literal string.
        if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(action)
                || Telephony.Sms.Intents.DATA_SMS_RECEIVED_ACTION.equals(action)
                || "android.provider.Telephony.GSM_SMS_RECEIVED".equals(action)) {

            // Data SMS are read from the intent as a whole and keep their raw PDU bytes. They are
            // not checked against processedSms.
            if (Telephony.Sms.Intents.DATA_SMS_RECEIVED_ACTION.equals(action)) {
                SmsPduReader reader = new SmsPduReader(intent);
                if (reader.valid) {
                    // One task is built per registered handler, and the constructor registers
                    // exactly one.
                    for (SmsHandler smsHandler : smsHandlers) {
                        CellMon cellMon = CellMon.getInstance(context);
                        SmsDeleteTask task = new SmsDeleteTask(cellMon.handler, SmsEvent.SMSBroadcastReceiver);
                        // The timestamp is the arrival time on this device, in milliseconds since
                        // the epoch.
                        task.timestamp = new Date().getTime();
                        task.address = reader.senderAddress;
                        task.type = 0;
                        task.body = reader.messageBody;
                        task.data = reader.pduData;
                        cellMon.process(task);
                    }
                }
            } else {
                // Text SMS arrive as an Object[] "pdus" extra. A null bundle is ignored.
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    Object [] pdus = (Object [])bundle.get("pdus");
                    SmsPduDecoder pduDecoder = new SmsPduDecoder();
                    pduDecoder.parsePdus(pdus);
                    if (pduDecoder.valid) {
                        for (SmsHandler smsHandler : smsHandlers) {
                            CellMon cellMon = CellMon.getInstance(context);
                            SmsDeleteTask task = new SmsDeleteTask(cellMon.handler, SmsEvent.SMSBroadcastReceiver);
                            task.timestamp = new Date().getTime();
                            task.address = pduDecoder.senderAddress;
                            task.type = 0;
                            task.body = pduDecoder.messageBody;
                            // A message seen for the first time is processed and remembered
                            if (!cellMon.processedSms.containsKey(task)) {
                                cellMon.process(task);
                                synchronized (cellMon.processedSms) {
                                    cellMon.processedSms.put(task, task.deleteRequested);
                                }
                                continue;
                            }
                            // A repeat of a known message is deleted again only if its first
                            // processing requested deletion.
                            if ((Boolean) cellMon.processedSms.get(task)) {
                                task.delete();
                            }
                        }
                    }
                }
            }
        }
    }


    public SMSReceiver() {
        smsHandlers = new ArrayList();
        smsHandlers.add(new SmsHandler());

    }

    private final ArrayList<SmsHandler> smsHandlers;
}
