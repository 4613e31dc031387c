/*
 * Drives an Android BLE door lock through a shared BluetoothLeClass instance. openLock stores the
 * key and connects. Service discovery then finds the operate characteristic, enables notifications
 * and, if an open was requested, writes an AES-encrypted open frame. Replies reach the data
 * listener, which records the next lock id, retries or reports a result code through
 * OpenLockResultListener. Callbacks that touch listeners or BLE state are moved to the main looper
 * through runOnMainThread. init must run before any other call, because mBLE is only created
 * there.
 */
package com.cynero.blelocklib;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cynero.blelocklib.bean.HttpResult;
import com.cynero.blelocklib.bean.Lock;
import com.cynero.blelocklib.bean.iBeaconClass;
import com.cynero.blelocklib.listener.OpenLockResultListener;
import com.cynero.blelocklib.net.BLELockRetrofit;
import com.cynero.blelocklib.utils.AESEncryptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BluetoothLockController {

    private final static String TAG = "LockController";

    /**
     * Lazily created by getInstance and then returned on every later call.
     */
    private static BluetoothLockController mLockController = null;

    private Context mContext;

    /**
     * Static, so every user of the singleton shares one BLE connection; replaced each time init
     * runs.
     */
    private static BluetoothLeClass mBLE;

    /**
     * Standard client characteristic configuration descriptor UUID.
     */
    private static final String UUID_CLIENT = "00002902-0000-1000-8000-00805f9b34fb";
    private static final String UUID_SERVICE_OPERATE = "0000ff80-0000-1000-8000-00805f9b34fb";
    /**
     * displayGattServices matches this UUID in every service, without checking the service UUID.
     */
    private static final String UUID_OPERATE_CHARACTER = "0000ff86-0000-1000-8000-00805f9b34fb";

    // 命令
    private static final int LOCK_SET_SECRET_KEY_CMD = 0x01;    // 设置密钥
    private static final int LOCK_OPEN_CMD = 0x02;              // 开锁
    private static final int LOCK_GET_DYNAMICS_ID_CMD = 0x03;   // 获取动态ＩＤ

    /**
     * A reply's command byte is the request command ORed with LOCK_REPLY_CODE, e.g. LOCK_OPEN_CMD
     * 0x02 | 0x80 = 0x82.
     */
    private static final int LOCK_CMD = 0xFF;                   // 命令
    private static final int LOCK_REPLY_CODE = 0x80;            // 应答命令码

    private byte[] mLockStatus = new byte[2];
    /**
     * Four id bytes from the lock's last open or dynamic-id reply; writeOpenLockData encrypts
     * these with mRetryKey.
     */
    private byte[] mLockOpenId = new byte[4];

    private OpenLockResultListener mOpenLockResultListener;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reset to 3 by openLock and by a successful reply; decremented after each failed open reply.
     */
    private int mRetryCnt = 3;          // 重试次数
    private String mRetryKey = null;

    private BluetoothLockController() {
    }

    public static BluetoothLockController getInstance() {
        if (mLockController == null) {
            mLockController = new BluetoothLockController();
        }
        return mLockController;
    }

    /**
     * Returns false for a null context or when BluetoothLeClass.initialize fails; listeners are
     * registered only on success.
     */
    public boolean init(Context context) {

        boolean bRet = false;

        if (context != null) {

            mContext = context;

            mBLE = new BluetoothLeClass(mContext);

            if (!mBLE.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
            } else {

                // Asks the adapter to turn Bluetooth on.
                mBLE.getBluetoothAdapter().enable();

                mBLE.setOnServiceDiscoverListener(mOnServiceDiscover);
                mBLE.setOnDataAvailableListener(mOnDataAvailable);
                mBLE.setOnDisconnectListener(mOnDisconnectListener);

                bRet = true;
            }
        }

        return bRet;
    }

    /**
     * Needs mBLE from init; it disconnects, refreshes the device cache and then closes.
     */
    public void deInit() {
        mBLE.disconnect();
        mBLE.refreshDeviceCache();
        mBLE.close();
    }


    private String mDeviceAddress = null;
    /**
     * Set when a connect attempt is accepted and cleared by displayGattServices after writing, so
     * discovery sends the open frame only once per request.
     */
    private boolean onClick = false;
    /**
     * True from an accepted connect until an open reply arrives or a status-19 disconnect is
     * handled.
     */
    private boolean isConnecting = false;

    public void openLock(final String lockMac, String secretKey) {

        // A null or empty key reports 254 at once and never connects.
        if (null != secretKey && !secretKey.equals("")) {

            mRetryKey = secretKey;
            mRetryCnt = 3;

            // When a link is already active or pending, the connect is retried on the main looper
            // after 4000 ms instead of immediately.
            if (!mBLE.isConnectingOrConnected()) {
                boolean bRet = mBLE.connect(lockMac);
                if (!bRet) {
                    if (mOpenLockResultListener != null) {
                        // 252 is reported when mBLE.connect returns false.
                        mOpenLockResultListener.onOpenLockFinish(252, "连接失败,请检查是否已打开蓝牙");
                    }
                } else {
                    isConnecting = true;
                    onClick = true;
                    Log.i(TAG, "------connect bRet = " + bRet);
                }

            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Log.i(TAG, "------postDelayed = ");
                        boolean bRet = mBLE.connect(lockMac);
                        if (!bRet) {
                            if (mOpenLockResultListener != null) {
                                mOpenLockResultListener.onOpenLockFinish(252, "连接失败,请检查是否已打开蓝牙");
                            }
                        } else {
                            isConnecting = true;
                            onClick = true;
                        }
                    }
                }, 4000);
            }

        } else {
            if (mOpenLockResultListener != null) {
                mOpenLockResultListener.onOpenLockFinish(254, "密码错误");
            }
        }
    }

    public void setOpenLockResultListener(OpenLockResultListener openLockResultListener) {
        mOpenLockResultListener = openLockResultListener;
    }

    private BluetoothLeClass.OnServiceDiscoverListener mOnServiceDiscover = new BluetoothLeClass
            .OnServiceDiscoverListener() {
        @Override
        public void onServiceDiscover(BluetoothGatt gatt) {
            displayGattServices(mBLE.getSupportedGattServices());
        }
    };


    private BluetoothLeClass.OnDisconnectListener mOnDisconnectListener = new BluetoothLeClass
            .OnDisconnectListener() {
        @Override
        public void onDisconnect(final BluetoothGatt gatt, final int status, final int newState) {
            // Logs under the literal tag "TAG", not the TAG constant.
            Log.d("TAG", "-------Disconnected--status=" + status + "   ---isConnecting=" + isConnecting);
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    mBLE.disconnect();
                    mBLE.refreshDeviceCache();
                    // Status 8 or 133 always reports 250. Status 19 reports it only while
                    // isConnecting is still true, and other statuses report nothing.
                    if (status == 8 || status == 133) {
                        if (mOpenLockResultListener != null) {
                            mOpenLockResultListener.onOpenLockFinish(250, "连接失败,可能原因:\n1.远离门锁\n2.门锁蓝牙已被其他人连接着\n3.太频繁进行开锁操作");
                        }
                    } else if (isConnecting) {
                        if (status == 19) {
                            isConnecting = false;
                            if (mOpenLockResultListener != null) {
                                mOpenLockResultListener.onOpenLockFinish(250, "连接失败,可能原因:\n1.远离门锁\n2.门锁蓝牙已被其他人连接着\n3.太频繁进行开锁操作");
                            }
                        }

                    }
                }
            });
        }
    };

    private BluetoothLeClass.OnDataAvailableListener mOnDataAvailable = new BluetoothLeClass
            .OnDataAvailableListener() {
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            final byte[] rawValue = characteristic.getValue();
            if (rawValue != null && rawValue.length > 0) {
                // The length checks keep the fixed indexes in range: an open reply needs at least
                // 7 bytes, and a dynamic-id reply at least 6.
                if ((rawValue[0] & 0xFF) > 2 && rawValue.length > 1) {
                    if ((rawValue[1] & 0xFF) == (LOCK_OPEN_CMD | LOCK_REPLY_CODE) && rawValue.length > 6) {
                        // The id is saved whether or not the open succeeded, so a retry encrypts
                        // the new id.
                        mLockOpenId[0] = (byte) (rawValue[3] & 0xFF);
                        mLockOpenId[1] = (byte) (rawValue[4] & 0xFF);
                        mLockOpenId[2] = (byte) (rawValue[5] & 0xFF);
                        mLockOpenId[3] = (byte) (rawValue[6] & 0xFF);
                        isConnecting = false;
                        // Status 0 means success: the retry count resets, the calling thread
                        // sleeps 1 s, then result 0 is reported on the main thread and the link is
                        // dropped.
                        if ((rawValue[2] & 0xFF) == 0) {
                            mRetryCnt = 3;
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mOpenLockResultListener != null) {
                                        mOpenLockResultListener.onOpenLockFinish(0, "操作成功");
                                    }

                                    mBLE.disconnect();
                                    mBLE.refreshDeviceCache();

                                }
                            });
                        } else {
                            runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Worked count for status 254 starting at 3: replies seen at
                                    // counts 3, 2 and 1 each rewrite the frame. The reply seen at
                                    // count 0 writes nothing and reports 254, so the result comes
                                    // on the fourth failed reply.
                                    if (mRetryCnt > 0 && (rawValue[2] & 0xFF) != 255) {
                                        writeOpenLockData();
                                    }
                                    // Status 255 skips the retry and is reported at once; any
                                    // status other than 254 or 255 is reported with the generic
                                    // message.
                                    if (mRetryCnt <= 0 || (rawValue[2] & 0xFF) == 255) {
                                        if ((rawValue[2] & 0xFF) == (254)) {
                                            if (mOpenLockResultListener != null) {
                                                mOpenLockResultListener.onOpenLockFinish(rawValue[2] & 0xFF, "密码错误");
                                            }
                                        } else if ((rawValue[2] & 0xFF) == (255)) {
                                            if (mOpenLockResultListener != null) {
                                                mOpenLockResultListener.onOpenLockFinish(rawValue[2] & 0xFF, "还没设置密钥，请联系管理员");
                                                mRetryCnt = 0;
                                            }
                                        } else {
                                            if (mOpenLockResultListener != null) {
                                                mOpenLockResultListener.onOpenLockFinish(rawValue[2] & 0xFF, "其他错误");
                                            }
                                        }
                                    }
                                    // Runs after every failed reply, so after a 255 report the
                                    // count ends at -1 when a listener is set.
                                    mRetryCnt--;
                                }
                            });

                        }
                    } else if ((rawValue[1] & 0xFF) == (LOCK_SET_SECRET_KEY_CMD | LOCK_REPLY_CODE)) {

                    } else if ((rawValue[1] & 0xFF) == (LOCK_GET_DYNAMICS_ID_CMD | LOCK_REPLY_CODE) && rawValue.length > 5) {
                        // Dynamic-id replies put the id one byte earlier than open replies, at
                        // bytes 2 to 5.
                        mLockOpenId[0] = (byte) (rawValue[2] & 0xFF);
                        mLockOpenId[1] = (byte) (rawValue[3] & 0xFF);
                        mLockOpenId[2] = (byte) (rawValue[4] & 0xFF);
                        mLockOpenId[3] = (byte) (rawValue[5] & 0xFF);
                    }

                }
            }
        }
    };

    private BluetoothGattCharacteristic mLockCharacteristics = null;

    /**
     * Scans every characteristic of every service and acts on each one whose UUID equals
     * UUID_OPERATE_CHARACTER.
     */
    private void displayGattServices(List<BluetoothGattService> gattServices) {

        if (gattServices == null) {
            return;
        }

        String uuid = null;

        for (BluetoothGattService gattService : gattServices) {
            List<BluetoothGattCharacteristic> gattCharacteristics =
                    gattService.getCharacteristics();

            for (final BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {

                uuid = gattCharacteristic.getUuid().toString();

                if (uuid.equals(UUID_OPERATE_CHARACTER)) {
                    // Stores the characteristic and enables notifications on the main thread,
                    // before any write can use mLockCharacteristics.
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            mLockCharacteristics = gattCharacteristic;
                            mBLE.setCharacteristicNotification(gattCharacteristic, true);
                        }
                    });


                    try {
                        // Blocks the discovery callback's thread for 350 ms between enabling
                        // notifications and writing, giving the notification setup time first.
                        Thread.sleep(350);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }


                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // Writes only when openLock requested it; discovery without a pending
                            // request leaves the lock alone.
                            if (onClick) {
                                writeOpenLockData();
                                onClick = false;
                            }
                        }
                    });
                }
                List<BluetoothGattDescriptor> gattDescriptors = gattCharacteristic.getDescriptors();
                for (BluetoothGattDescriptor gattDescriptor : gattDescriptors) {
                    byte[] desData = gattDescriptor.getValue();
                    if ((desData != null) && (desData.length > 0)) {

                    }
                }
            }
        }
    }

    /**
     * Sends the string's bytes in the platform default charset; does nothing until discovery has
     * found the characteristic.
     */
    private void bleWriteChar(String value) {
        if (mLockCharacteristics != null) {
            mLockCharacteristics.setValue(value.getBytes());
            mBLE.writeCharacteristic(mLockCharacteristics);
        }
    }

    /**
     * Does nothing before discovery; a rejected write call reports 251.
     */
    private void bleWriteByte(final byte[] data) {
        if (mLockCharacteristics != null) {
            mLockCharacteristics.setValue(data);

            if (!mBLE.writeCharacteristic(mLockCharacteristics)) {
                if (mOpenLockResultListener != null) {
                    mOpenLockResultListener.onOpenLockFinish(251, "其他错误");

                }
            }
        }
    }

    /**
     * Posts managerUser and the current mDeviceAddress under the given company. The request runs
     * on the io scheduler and its result arrives on the main thread in LockSubscriber.
     */
    private void bindLock(String userId, String company) {
        Map<String, String> params = new HashMap<>();
        params.put("managerUser", userId);
        params.put("mac", mDeviceAddress);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("company", company);
        Observable<HttpResult<Lock>> oservable = BLELockRetrofit.getD3ApiSingleton().bindManagerUser(params, company);
        oservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LockSubscriber());
    }


    /**
     * Frame layout: byte 0 is 0x12, byte 1 the command, bytes 2 to 17 the first 16 bytes of the
     * key, and byte 18 the checksum. The key's encoded bytes must be at least 16 long, or
     * arraycopy throws.
     */
    private void setSecretKey(String secretKey) {   // 密钥是16字节

        byte[] data = new byte[19];

        data[0] = (byte) 0x12;
        data[1] = (byte) LOCK_SET_SECRET_KEY_CMD;
        System.arraycopy(secretKey.getBytes(), 0, data, 2, 16);

        int checksum = 0;

        // Byte 18 is still 0 here, so the loop sums only bytes 0 to 17. For example, a sum of
        // 0x0A3C stores 0x3C.
        for (int i = 0; i < data.length; i++) {
            checksum += (data[i] & 0xff);
        }

        data[18] = (byte) (checksum & 0xFF);

        bleWriteByte(data);
    }

    /**
     * Builds the same 19-byte layout as setSecretKey, with command 0x02 and a 16-byte AES block
     * made from mLockOpenId and mRetryKey.
     */
    private void writeOpenLockData() {

        byte[] openLockdata = new byte[19];
        openLockdata[0] = (byte) 0x12;
        openLockdata[1] = (byte) LOCK_OPEN_CMD;

        byte[] keyEncr = AESEncryptor.Encrypt(mLockOpenId, mRetryKey);
        // A null encryption result reports 254 and sends nothing.
        if (keyEncr == null) {
            if (mOpenLockResultListener != null) {
                mOpenLockResultListener.onOpenLockFinish(254, "密码错误");
            }
            return;
        }
        System.arraycopy(AESEncryptor.Encrypt(mLockOpenId, mRetryKey), 0, openLockdata, 2, 16);
        int checksum = 0;

        for (int i = 0; i < openLockdata.length; i++) {
            checksum += (openLockdata[i] & 0xff);
        }

        openLockdata[18] = (byte) (checksum & 0xFF);
        Log.d("TAG", "----mLockOpenId=" + iBeaconClass.bytesToHexString(mLockOpenId));
        bleWriteByte(openLockdata);
    }


    /**
     * Only a code of 0 leads to action: the received key is written to the lock. Errors and other
     * codes produce no callback.
     */
    class LockSubscriber extends Subscriber<HttpResult<Lock>> {
        protected LockSubscriber() {

        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(HttpResult<Lock> data) {
            if (data.getCode() == 0) {
                Lock lock = data.getData();

                Log.d("TAG", "-----key received");

                setSecretKey(lock.getKey());
            }
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }


    /**
     * Runs inline when already on the main looper; otherwise it posts to the main-looper handler
     * and returns before the runnable runs.
     */
    public void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
