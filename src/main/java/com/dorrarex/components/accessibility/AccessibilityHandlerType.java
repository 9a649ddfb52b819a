package com.dorrarex.components.accessibility;

/**
 * Enumeration for handler type for {@link com.dorrarex.components.accessibility.KasperskyAccessibility}.
 * Each handler carries the mask of accessibility event types it needs.
 */
public enum AccessibilityHandlerType {

    Url_Filter(0x3858 | 0x20 | 0x8000),

    App_Control(4194336),

    OverlapStatistics(33),

    Package_Utils(0x400020 | 0x800),

    Protection_Defender(0x186b | 0x400000),

    RateUs_Protection(6177),

    Task_Reputation(32),

    Force_Close(2080),

    All_Packages_Fake_Listener(32),

    LockScreen_Defender(32),

    App_Content_Filtering_Control(6176),

    Protect_App_Switch_Monitor(2081),

    Lock_Task_Switch_Monitor(2081),

    User_Activity_Tooltip(2080),

    Video_Watch_Monitor(2144),

    Edr_Telemetry(2080),

    Rdp_Auto_Start(2080),

    /**
     * -1 has every bit set, so this mask matches every event type.
     */
    Accessibility_Service_Live_Event(-1);

    private int mEvents;

    AccessibilityHandlerType(int events) {
        mEvents = events;
    }

    public int getEvents() {
        return mEvents;
    }
}
