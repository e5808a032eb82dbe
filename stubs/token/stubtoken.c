/*
 * Stand-in for the USB token's PKCS#11 driver (the token is a device that is not rebuilt here).
 * A pass-through in front of SoftHSM2: every call goes to the libsofthsm2.so that lies beside this
 * driver (make-token.sh copies it there, so tokens of different folders stay apart in one process),
 * except that C_GetSlotList lists only slots whose token is initialised (SoftHSM always adds an
 * empty slot), and that C_Initialize points SoftHSM at the softhsm2.conf beside this driver when
 * SOFTHSM2_CONF is unset.
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <p11-kit/pkcs11.h>

static CK_FUNCTION_LIST *real, list;
static char conf[4200];

static CK_RV stub_initialize(void *args)
{
    CK_RV rv;
    int set = getenv("SOFTHSM2_CONF") == NULL;

    if (set)
        setenv("SOFTHSM2_CONF", conf, 1);
    rv = real->C_Initialize(args);
    if (set)
        unsetenv("SOFTHSM2_CONF");
    return rv;
}

static CK_RV stub_get_slot_list(CK_BBOOL present, CK_SLOT_ID *slots, CK_ULONG *count)
{
    CK_SLOT_ID all[64];
    CK_ULONG n = 64, k = 0, i;
    CK_TOKEN_INFO info;
    CK_RV rv;

    if (count == NULL)
        return CKR_ARGUMENTS_BAD;
    if ((rv = real->C_GetSlotList(present, all, &n)) != CKR_OK)
        return rv;
    for (i = 0; i < n; i++)
        if (real->C_GetTokenInfo(all[i], &info) == CKR_OK && (info.flags & CKF_TOKEN_INITIALIZED))
            all[k++] = all[i];
    if (slots != NULL && *count < k) {
        *count = k;
        return CKR_BUFFER_TOO_SMALL;
    }
    if (slots != NULL)
        memcpy(slots, all, k * sizeof(CK_SLOT_ID));
    *count = k;
    return CKR_OK;
}

CK_RV C_GetFunctionList(CK_FUNCTION_LIST **out)
{
    Dl_info self;
    char dir[4096], lib[4200];
    void *h;
    CK_RV (*get)(CK_FUNCTION_LIST **);

    if (out == NULL)
        return CKR_ARGUMENTS_BAD;
    if (real == NULL) {
        if (!dladdr((void *) C_GetFunctionList, &self) || realpath(self.dli_fname, dir) == NULL)
            return CKR_GENERAL_ERROR;
        *strrchr(dir, '/') = '\0';
        snprintf(lib, sizeof lib, "%s/libsofthsm2.so", dir);
        snprintf(conf, sizeof conf, "%s/softhsm2.conf", dir);
        if ((h = dlopen(lib, RTLD_NOW | RTLD_LOCAL)) == NULL
                || (get = (CK_RV (*)(CK_FUNCTION_LIST **)) dlsym(h, "C_GetFunctionList")) == NULL
                || get(&real) != CKR_OK)
            return CKR_GENERAL_ERROR;
        list = *real;
        list.C_Initialize = stub_initialize;
        list.C_GetSlotList = stub_get_slot_list;
        list.C_GetFunctionList = C_GetFunctionList;
    }
    *out = &list;
    return CKR_OK;
}
