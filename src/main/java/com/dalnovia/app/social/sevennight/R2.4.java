package com.dalnovia.app.social.sevennight;

/**
 * Holds only int constants in nested classes and has no instances or behaviour. Every field is a
 * static final int set from a literal, so javac copies its value into each class that reads it.
 * After a value here changes, every class that uses it must be recompiled, or it keeps the old
 * number.
 */
public final class R2 {

    /**
     * Values run 4260 to 4265 in alphabetical order of name. The next number, 4266, is used by the
     * plurals class, so a new entry here cannot take the next integer without colliding with it.
     */
    public static final class menu {

        /**
         * Being compile-time constants, these can be used as switch case labels and annotation
         * arguments. A plain static field, or one set from a method call, could not.
         */
        public static final int home=4260;

        public static final int main_menu=4261;

        public static final int menu_contact=4262;

        public static final int menu_more=4263;

        public static final int menu_more_2=4264;

        public static final int ucrop_menu_activity=4265;
    }

    /**
     * Its one value, 4266, continues straight on from the menu class. No other value shown in this
     * file reuses it.
     */
    public static final class plurals {

        /**
         * A string constant whose name starts the same way,
         * mtrl_badge_numberless_content_description, sits in the string class with a different
         * value. The nested class, not the name prefix, decides which group a constant belongs to.
         */
        public static final int mtrl_badge_content_description=4266;
    }

    /**
     * Values run without a gap from 4519 to 4830, in alphabetical order of name. The first value
     * is not 4267, so the numbers between the plurals value and 4519 are not used anywhere in this
     * file. Keeping every value unique across all three nested classes matters wherever two of
     * them are compared or used as case labels in one switch. There, two equal values would be a
     * duplicate-label compile error or an ambiguous match.
     */
    public static final class string {

        /**
         * This is the lowest value in the class. Code that checks whether an id belongs to this
         * group by range needs both this bound and the last entry's value.
         */
        public static final int login_perfect_info_update_fail=4519;

        public static final int login_phone_veri_code=4520;

        public static final int login_pwd_err=4521;

        public static final int login_resend=4522;

        public static final int login_security_mode_gesture_verification=4523;

        public static final int login_security_mode_prompt=4524;

        public static final int login_security_mode_skip=4525;

        public static final int login_security_mode_subject=4526;

        public static final int login_security_mode_touchid=4527;

        public static final int login_select_agreement_first=4528;

        public static final int login_set_pw=4529;

        public static final int login_set_pw_err=4530;

        public static final int login_set_pw_succ=4531;

        public static final int login_unregistered_remind=4532;

        public static final int login_ver_code_err=4533;

        public static final int login_veri_code_fail=4534;

        public static final int login_veri_code_login=4535;

        public static final int login_veri_code_login_fail=4536;

        public static final int login_veri_code_send_fail=4537;

        public static final int login_veri_code_sending=4538;

        public static final int login_verificationcode_login=4539;

        public static final int login_verificationcode_login_email_send_to=4540;

        public static final int login_verificationcode_login_send_to=4541;

        public static final int login_wx_openid_get_err=4542;

        /**
         * The consecutive numbering crosses name prefixes here: 4542 ends the login entries and
         * 4543 starts the next prefix. A value alone does not show which prefix its name had.
         */
        public static final int material_slider_range_end=4543;

        public static final int material_slider_range_start=4544;

        public static final int msg_chat_audio_too_short=4545;

        public static final int msg_chat_cancel=4546;

        public static final int msg_chat_card_add_friend=4547;

        public static final int msg_chat_card_apply=4548;

        public static final int msg_chat_card_forword=4549;

        public static final int msg_chat_card_friend_card=4550;

        public static final int msg_chat_card_look_pic=4551;

        public static final int msg_chat_card_look_pic1=4552;

        public static final int msg_chat_card_refuse=4553;

        public static final int msg_chat_card_request_flop=4554;

        public static final int msg_chat_card_result=4555;

        public static final int msg_chat_card_result1=4556;

        public static final int msg_chat_card_result2=4557;

        public static final int msg_chat_card_result3=4558;

        public static final int msg_chat_card_vister_friend=4559;

        public static final int msg_chat_function_call=4560;

        public static final int msg_chat_function_call_video=4561;

        public static final int msg_chat_funnction_camera=4562;

        public static final int msg_chat_funnction_location=4563;

        public static final int msg_chat_funnction_look_your_photo=4564;

        public static final int msg_chat_funnction_picture=4565;

        public static final int msg_chat_input_hint=4566;

        public static final int msg_chat_look_pic=4567;

        public static final int msg_chat_map_no_search_content=4568;

        public static final int msg_chat_no_audio_path=4569;

        public static final int msg_chat_no_have_fri=4570;

        public static final int msg_chat_no_have_msg=4571;

        public static final int msg_chat_no_pic_path=4572;

        public static final int msg_chat_no_sesssionid=4573;

        public static final int msg_chat_other_tip_location=4574;

        public static final int msg_chat_pullblack=4575;

        public static final int msg_chat_pullblack_cancle_fail=4576;

        public static final int msg_chat_pullblack_cancle_success=4577;

        public static final int msg_chat_pullblack_fail=4578;

        public static final int msg_chat_pullblack_success=4579;

        public static final int msg_chat_receive_one_audio=4580;

        public static final int msg_chat_receive_one_audio_call=4581;

        public static final int msg_chat_receive_one_card=4582;

        public static final int msg_chat_receive_one_geo=4583;

        public static final int msg_chat_receive_one_image=4584;

        public static final int msg_chat_receive_one_video_call=4585;

        public static final int msg_chat_report=4586;

        public static final int msg_chat_search=4587;

        public static final int msg_chat_send=4588;

        public static final int msg_chat_send_pic=4589;

        public static final int msg_chat_send_qrcode=4590;

        public static final int msg_chat_set_friend_view_off=4591;

        public static final int msg_chat_set_friend_view_off_fail=4592;

        public static final int msg_chat_set_friend_view_off_success=4593;

        public static final int msg_chat_set_friend_view_on=4594;

        public static final int msg_chat_set_friend_view_on_fail=4595;

        public static final int msg_chat_set_friend_view_on_success=4596;

        public static final int msg_chat_set_target_info=4597;

        public static final int msg_chat_voice_release_cancel_textview=4598;

        public static final int msg_chat_voice_release_send_textview=4599;

        public static final int msg_chat_voice_textview=4600;

        public static final int msg_no_camera_easy_photos=4601;

        /**
         * Entries sharing a name prefix need not be next to each other. The other mtrl_ badge and
         * chip names follow here at 4602 to 4605 because the names are sorted alphabetically, not
         * grouped by prefix.
         */
        public static final int mtrl_badge_numberless_content_description=4602;

        public static final int mtrl_chip_close_icon_content_description=4603;

        public static final int mtrl_exceed_max_badge_number_content_description=4604;

        public static final int mtrl_exceed_max_badge_number_suffix=4605;

        public static final int mtrl_picker_a11y_next_month=4606;

        public static final int mtrl_picker_a11y_prev_month=4607;

        public static final int mtrl_picker_announce_current_selection=4608;

        public static final int mtrl_picker_cancel=4609;

        public static final int mtrl_picker_confirm=4610;

        public static final int mtrl_picker_date_header_selected=4611;

        public static final int mtrl_picker_date_header_title=4612;

        public static final int mtrl_picker_date_header_unselected=4613;

        public static final int mtrl_picker_day_of_week_column_header=4614;

        public static final int mtrl_picker_invalid_format=4615;

        public static final int mtrl_picker_invalid_format_example=4616;

        public static final int mtrl_picker_invalid_format_use=4617;

        public static final int mtrl_picker_invalid_range=4618;

        public static final int mtrl_picker_navigate_to_year_description=4619;

        public static final int mtrl_picker_out_of_range=4620;

        public static final int mtrl_picker_range_header_only_end_selected=4621;

        public static final int mtrl_picker_range_header_only_start_selected=4622;

        public static final int mtrl_picker_range_header_selected=4623;

        public static final int mtrl_picker_range_header_title=4624;

        public static final int mtrl_picker_range_header_unselected=4625;

        public static final int mtrl_picker_save=4626;

        public static final int mtrl_picker_text_input_date_hint=4627;

        public static final int mtrl_picker_text_input_date_range_end_hint=4628;

        public static final int mtrl_picker_text_input_date_range_start_hint=4629;

        public static final int mtrl_picker_text_input_day_abbr=4630;

        public static final int mtrl_picker_text_input_month_abbr=4631;

        public static final int mtrl_picker_text_input_year_abbr=4632;

        public static final int mtrl_picker_toggle_to_calendar_input_mode=4633;

        public static final int mtrl_picker_toggle_to_day_selection=4634;

        public static final int mtrl_picker_toggle_to_text_input_mode=4635;

        public static final int mtrl_picker_toggle_to_year_selection=4636;

        /**
         * my_friend at 4637 sits between prefixed groups only because of alphabetical order.
         * Renaming a constant changes where it would sort, but the value stays whatever is written
         * here.
         */
        public static final int my_friend=4637;

        public static final int no_photos_easy_photos=4638;

        public static final int no_videos_easy_photos=4639;

        public static final int original_easy_photos=4640;

        public static final int password_toggle_content_description=4641;

        public static final int path_password_eye=4642;

        public static final int path_password_eye_mask_strike_through=4643;

        public static final int path_password_eye_mask_visible=4644;

        public static final int path_password_strike_through=4645;

        public static final int pay_title=4646;

        public static final int permissions_again_easy_photos=4647;

        public static final int permissions_die_easy_photos=4648;

        public static final int phone_err=4649;

        public static final int phone_err_old=4650;

        public static final int phone_not_empty=4651;

        public static final int phone_not_empty_old=4652;

        public static final int picture_selection_easy_photos=4653;

        public static final int pl_access_pattern_area=4654;

        public static final int pl_access_pattern_cell_added=4655;

        public static final int pl_access_pattern_cell_added_verbose=4656;

        public static final int pl_access_pattern_cleared=4657;

        public static final int pl_access_pattern_detected=4658;

        public static final int pl_access_pattern_start=4659;

        public static final int pl_cancel=4660;

        public static final int pl_confirm=4661;

        public static final int pl_confirm_pattern=4662;

        public static final int pl_continue=4663;

        public static final int pl_draw_pattern=4664;

        public static final int pl_draw_pattern_to_unlock=4665;

        public static final int pl_forgot_pattern=4666;

        public static final int pl_pattern_confirmed=4667;

        public static final int pl_pattern_recorded=4668;

        public static final int pl_pattern_too_short=4669;

        public static final int pl_recording_pattern=4670;

        public static final int pl_redraw=4671;

        public static final int pl_wrong_pattern=4672;

        public static final int preview_current_number_easy_photos=4673;

        public static final int push_cat_body=4674;

        public static final int push_cat_head=4675;

        public static final int puzzle_easy_photos=4676;

        public static final int remove=4677;

        public static final int remove_friend_fail=4678;

        public static final int search_menu_title=4679;

        public static final int select_puzzle_photos=4680;

        public static final int selector_action_done_easy_photos=4681;

        public static final int selector_easy_photos=4682;

        public static final int selector_folder_all_easy_photos=4683;

        public static final int selector_folder_all_video_photo_easy_photos=4684;

        public static final int selector_folder_video_easy_photos=4685;

        public static final int selector_image_size_error_easy_photos=4686;

        public static final int selector_image_type_error_easy_photos=4687;

        public static final int selector_permission_error_easy_photos=4688;

        public static final int selector_preview_easy_photos=4689;

        public static final int selector_reach_max_hint_easy_photos=4690;

        public static final int selector_reach_max_image_hint_easy_photos=4691;

        public static final int selector_reach_max_video_hint_easy_photos=4692;

        public static final int selector_single_type_hint_easy_photos=4693;

        /**
         * Each srl_ header and footer state has its own constant, 4694 to 4710. Code that picks
         * one by state must map each state to its own field, since neither the values nor the
         * names can be derived arithmetically from one another.
         */
        public static final int srl_component_falsify=4694;

        public static final int srl_content_empty=4695;

        public static final int srl_footer_failed=4696;

        public static final int srl_footer_finish=4697;

        public static final int srl_footer_loading=4698;

        public static final int srl_footer_nothing=4699;

        public static final int srl_footer_pulling=4700;

        public static final int srl_footer_refreshing=4701;

        public static final int srl_footer_release=4702;

        public static final int srl_header_failed=4703;

        public static final int srl_header_finish=4704;

        public static final int srl_header_loading=4705;

        public static final int srl_header_pulling=4706;

        public static final int srl_header_refreshing=4707;

        public static final int srl_header_release=4708;

        public static final int srl_header_secondary=4709;

        public static final int srl_header_update=4710;

        public static final int status_bar_notification_info_overflow=4711;

        public static final int template_easy_photos=4712;

        public static final int text_sticker_date_easy_photos=4713;

        public static final int text_sticker_easy_photos=4714;

        public static final int text_sticker_hint_easy_photos=4715;

        public static final int text_sticker_hint_name_easy_photos=4716;

        public static final int ucrop_crop=4717;

        public static final int ucrop_error_input_data_is_absent=4718;

        public static final int ucrop_label_edit_photo=4719;

        public static final int ucrop_label_original=4720;

        public static final int ucrop_menu_crop=4721;

        public static final int ucrop_mutate_exception_hint=4722;

        public static final int ucrop_rotate=4723;

        public static final int ucrop_scale=4724;

        public static final int update_bind_phone=4725;

        public static final int upsdk_app_download_info_new=4726;

        public static final int upsdk_app_download_installing=4727;

        public static final int upsdk_app_size=4728;

        public static final int upsdk_app_version=4729;

        public static final int upsdk_appstore_install=4730;

        public static final int upsdk_cancel=4731;

        public static final int upsdk_checking_update_prompt=4732;

        public static final int upsdk_choice_update=4733;

        public static final int upsdk_detail=4734;

        public static final int upsdk_getting_message_fail_prompt_toast=4735;

        public static final int upsdk_mobile_dld_warn=4736;

        public static final int upsdk_no_available_network_prompt_toast=4737;

        public static final int upsdk_ota_app_name=4738;

        public static final int upsdk_ota_cancel=4739;

        public static final int upsdk_ota_force_cancel_new=4740;

        public static final int upsdk_ota_notify_updatebtn=4741;

        public static final int upsdk_ota_title=4742;

        public static final int upsdk_storage_utils=4743;

        /**
         * Like every entry, this holds only an int id and never the text or address itself.
         * Whatever the id stands for is looked up elsewhere by this number.
         */
        public static final int upsdk_store_url=4744;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex=4745;

        public static final int upsdk_third_app_dl_install_failed=4746;

        public static final int upsdk_third_app_dl_sure_cancel_download=4747;

        public static final int upsdk_update_check_no_new_version=4748;

        public static final int user_avatar_must_select=4749;

        public static final int user_center_tip_account_safe=4750;

        public static final int user_center_tip_add_friend=4751;

        public static final int user_center_tip_blocks=4752;

        public static final int user_center_tip_custom=4753;

        public static final int user_center_tip_custom_service=4754;

        public static final int user_center_tip_feedback=4755;

        public static final int user_center_tip_gallery_wall=4756;

        public static final int user_center_tip_gallery_wall_tip=4757;

        public static final int user_center_tip_length=4758;

        public static final int user_center_tip_living=4759;

        public static final int user_center_tip_member_level=4760;

        public static final int user_center_tip_my_collection=4761;

        public static final int user_center_tip_my_doc=4762;

        public static final int user_center_tip_quit=4763;

        public static final int user_center_tip_remainder=4764;

        public static final int user_center_tip_send_msg=4765;

        public static final int user_center_tip_setting=4766;

        public static final int user_center_tip_share=4767;

        public static final int user_center_tip_shield=4768;

        public static final int user_center_tip_weight=4769;

        public static final int user_center_title=4770;

        public static final int user_center_vip_number=4771;

        public static final int user_collection_favorite=4772;

        public static final int user_collection_order=4773;

        public static final int user_details_item_date_type=4774;

        public static final int user_details_item_favor=4775;

        public static final int user_details_item_food=4776;

        public static final int user_details_item_free_time=4777;

        public static final int user_details_item_love_type=4778;

        public static final int user_details_item_read_fire=4779;

        public static final int user_details_item_self_intro=4780;

        public static final int user_details_item_sport=4781;

        public static final int user_details_item_where_go=4782;

        public static final int user_doc_gallery_wall=4783;

        public static final int user_doc_modify_height=4784;

        public static final int user_doc_modify_height_tip=4785;

        public static final int user_doc_modify_nick=4786;

        public static final int user_doc_modify_nick_tip=4787;

        public static final int user_doc_modify_weight=4788;

        public static final int user_doc_modify_weight_tip=4789;

        public static final int user_doc_my_avatar=4790;

        public static final int user_doc_my_birth=4791;

        public static final int user_doc_my_car=4792;

        public static final int user_doc_my_car_tip=4793;

        public static final int user_doc_my_city=4794;

        public static final int user_doc_my_cup=4795;

        public static final int user_doc_my_cup_tip=4796;

        public static final int user_doc_my_feeling=4797;

        public static final int user_doc_my_job=4798;

        public static final int user_doc_my_job_tip=4799;

        public static final int user_doc_my_length=4800;

        public static final int user_doc_my_letter=4801;

        public static final int user_doc_my_nick=4802;

        public static final int user_doc_my_wechat=4803;

        public static final int user_doc_my_weight=4804;

        public static final int user_feedback_hint_comment=4805;

        public static final int user_main_order_join=4806;

        public static final int user_modify_pwd_hint_confirm_new=4807;

        public static final int user_modify_pwd_hint_new=4808;

        public static final int user_modify_pwd_hint_old=4809;

        public static final int user_security_bind_phone_tip_input=4810;

        public static final int user_security_my_rec_hint_input=4811;

        public static final int user_security_my_rec_tip_input=4812;

        public static final int user_security_setting_forbid_all=4813;

        public static final int user_security_setting_forbid_chat=4814;

        public static final int user_security_setting_message_alert=4815;

        public static final int user_security_setting_private_protect=4816;

        public static final int user_security_setting_protect_face_id=4817;

        public static final int user_security_setting_protect_gesture=4818;

        public static final int user_security_setting_setting=4819;

        public static final int user_security_tip_bind_phone=4820;

        public static final int user_security_tip_modify_pwd=4821;

        public static final int user_security_tip_my_code=4822;

        public static final int user_security_tip_my_rec=4823;

        public static final int user_select_avatar_title=4824;

        public static final int video_easy_photos=4825;

        public static final int video_selection_easy_photos=4826;

        public static final int wx_pay=4827;

        public static final int xpopup_cancel=4828;

        public static final int xpopup_ok=4829;

        /**
         * This is the highest value in the class, 4830. With 4519 as the first, the class holds
         * 4830 - 4519 + 1 = 312 constants. Adding an entry after this one without a gap would make
         * it 4831.
         */
        public static final int xpopup_save=4830;
    }
}
