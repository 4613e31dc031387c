/*
 * Keeps one Android GATT client connection at a time. Call initialize before anything else,
 * because connect needs the adapter it stores. connect opens a BluetoothGatt, or reuses the
 * current one, and binds it to the shared mGattCallback. After that the callback drives the work
 * asynchronously: a link that comes up starts service discovery, a successful discovery reaches
 * OnServiceDiscoverListener, and notifications and read results reach OnDataAvailableListener.
 * disconnect only asks for the link to drop and keeps the handle for a later reconnect, while
 * close releases the handle and forgets the address.
 */
package com.cynero.blelocklib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 一个 BLE 外设的 GATT 连接：连接、发现服务、打开通知、写特征值，并把 GATT 回调转给监听器
 * （服务发现、数据到达、断开）。
 */
public class BluetoothLeClass {

    private final static String TAG = "BluetoothLeClass";

    /** Client Characteristic Configuration 描述符，写入它来打开/关闭通知 */
    private static final UUID UUID_CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Internal connection states. Only isConnectingOrConnected exposes them, and only as "not
     * disconnected".
     */
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;

    /**
     * Called once per successful discovery with the connected gatt, whose service list is filled
     * by then.
     */
    public interface OnServiceDiscoverListener {
        void onServiceDiscover(BluetoothGatt gatt);
    }

    /**
     * onCharacteristicWrite 报告外设发来的数据（通知到达），不是本机写入的确认。
     */
    public interface OnDataAvailableListener {
        void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    }

    /**
     * Gets the raw status and newState of every disconnect, whether the caller asked for it or the
     * link dropped.
     */
    public interface OnDisconnectListener {
        void onDisconnect(BluetoothGatt gatt, int status, int newState);
    }

    private final Context mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private String mBluetoothDeviceAddress;
    /**
     * Written by connect and close and by the GATT callback thread. It is volatile so
     * isConnectingOrConnected, called from another thread, sees the latest write.
     */
    private volatile int mConnectionState = STATE_DISCONNECTED;

    private OnServiceDiscoverListener mOnServiceDiscoverListener;
    private OnDataAvailableListener mOnDataAvailableListener;
    private OnDisconnectListener mOnDisconnectListener;

    public BluetoothLeClass(Context context) {
        mContext = context;
    }

    public void setOnServiceDiscoverListener(OnServiceDiscoverListener l) {
        mOnServiceDiscoverListener = l;
    }

    public void setOnDataAvailableListener(OnDataAvailableListener l) {
        mOnDataAvailableListener = l;
    }

    public void setOnDisconnectListener(OnDisconnectListener l) {
        mOnDisconnectListener = l;
    }

    /**
     * One callback instance is passed to every connectGatt call, so every connection reports
     * through the same three listener fields. Listeners can be swapped at any time, and a null
     * listener just drops the event.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Discovery starts on every connect, including reuse of an old handle, so callers
            // never call discoverServices themselves. Other newState values, such as connecting,
            // are ignored.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mConnectionState = STATE_CONNECTED;
                Log.i(TAG, "Connected to GATT server, discovering services");
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // The gatt is not closed here. The caller chooses between reconnecting and close,
                // and a failed first attempt also ends up in this branch.
                mConnectionState = STATE_DISCONNECTED;
                Log.i(TAG, "Disconnected from GATT server, status=" + status);
                if (mOnDisconnectListener != null) {
                    mOnDisconnectListener.onDisconnect(gatt, status, newState);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery is only logged. No listener is told, so the only sign of failure
            // is that onServiceDiscover never fires.
            if (status == BluetoothGatt.GATT_SUCCESS && mOnServiceDiscoverListener != null) {
                mOnServiceDiscoverListener.onServiceDiscover(gatt);
            } else {
                Log.w(TAG, "onServicesDiscovered received: " + status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mOnDataAvailableListener != null) {
                mOnDataAvailableListener.onCharacteristicRead(gatt, characteristic, status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (mOnDataAvailableListener != null) {
                mOnDataAvailableListener.onCharacteristicWrite(gatt, characteristic);
            }
        }
    };

    /**
     * 取得本机蓝牙适配器；没有蓝牙时返回 false。
     */
    public boolean initialize() {
        // Fetches the adapter only once. Later calls skip this block and return true.
        if (mBluetoothAdapter == null) {
            BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
            mBluetoothAdapter = manager.getAdapter();
        }
        // getAdapter returns null on a device without Bluetooth.
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    /**
     * True from a successful connect until the callback reports a disconnect or close runs. A
     * connection still in progress counts as true.
     */
    public boolean isConnectingOrConnected() {
        return mConnectionState != STATE_DISCONNECTED;
    }

    /**
     * 开始连接（地址形如 "AA:BB:CC:DD:EE:FF"）；结果经 GATT 回调异步到达。同一地址且连接对象还在时重用它。
     * 适配器未初始化、蓝牙未打开或地址无效时返回 false。
     */
    public boolean connect(String address) {
        if (mBluetoothAdapter == null || address == null || !mBluetoothAdapter.isEnabled()) {
            Log.w(TAG, "BluetoothAdapter not initialized, disabled or unspecified address.");
            return false;
        }
        // 系统只认大写的 MAC 地址
        address = address.toUpperCase(Locale.US);
        // Reuse path: the same address with a live handle calls connect on that handle instead of
        // opening a new client. The address is compared after uppercasing, so "aa:bb:cc:dd:ee:ff"
        // matches a stored "AA:BB:CC:DD:EE:FF".
        if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            Log.d(TAG, "Trying to use an existing mBluetoothGatt for connection.");
            if (mBluetoothGatt.connect()) {
                mConnectionState = STATE_CONNECTING;
                return true;
            }
            return false;
        }
        // Checked only on the new-connection path. A reused address already passed this check when
        // it was first stored.
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.w(TAG, "Invalid address " + address);
            return false;
        }
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            return false;
        }
        // The old handle is closed before it is replaced, so switching to another address never
        // leaves two GATT clients open.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        // autoConnect false asks for a direct connection attempt rather than waiting in the
        // background for the device.
        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
        if (mBluetoothGatt == null) {
            return false;
        }
        // The address and state are stored only after connectGatt returns a handle. The reuse
        // check at the top depends on this pair.
        mBluetoothDeviceAddress = address;
        mConnectionState = STATE_CONNECTING;
        return true;
    }

    /**
     * The outcome arrives later as STATE_DISCONNECTED in the callback. The handle and address
     * stay, so connect with the same address reuses them.
     */
    public void disconnect() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.disconnect();
    }

    /**
     * Nulls the handle and the address, so the next connect always builds a new GATT client. The
     * state is reset here directly rather than by the callback.
     */
    public void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        mBluetoothGatt = null;
        mBluetoothDeviceAddress = null;
        mConnectionState = STATE_DISCONNECTED;
    }

    /**
     * 清除系统缓存的服务列表（隐藏方法 BluetoothGatt.refresh），下次连接重新发现服务。
     */
    public boolean refreshDeviceCache() {
        if (mBluetoothGatt == null) {
            return false;
        }
        try {
            // refresh is not public API, so it is looked up by reflection. Any failure, such as a
            // missing method or an invocation error, is logged and returns false.
            Method refresh = mBluetoothGatt.getClass().getMethod("refresh");
            return (Boolean) refresh.invoke(mBluetoothGatt);
        } catch (Exception e) {
            Log.w(TAG, "refreshDeviceCache failed: " + e);
            return false;
        }
    }

    /**
     * Returns null when there is no handle. Otherwise returns the result of the last discovery,
     * which is empty before onServiceDiscover.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        if (mBluetoothGatt == null) {
            return null;
        }
        return mBluetoothGatt.getServices();
    }

    /**
     * 打开或关闭特征值的通知，并写入外设上的 0x2902 描述符。
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        // The local flag only routes notifications to onCharacteristicChanged, while the
        // descriptor write tells the peripheral to send them. Without a 0x2902 descriptor only the
        // local flag changes. writeDescriptor is asynchronous and its result is not checked.
        // Android runs one GATT operation at a time, so a write issued right after this call can
        // be refused while the descriptor write is pending.
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID_CLIENT_CONFIG);
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /**
     * 写特征值当前的值；协议栈当场拒绝时返回 false。
     */
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Sends whatever value was set on the characteristic beforehand. True only means the
        // request was queued; the callback does not override onCharacteristicWrite, so no listener
        // learns the outcome.
        if (mBluetoothGatt == null) {
            return false;
        }
        return mBluetoothGatt.writeCharacteristic(characteristic);
    }
}
