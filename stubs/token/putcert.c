/*
 * Part of the stand-in USB token (see make-token.sh): writes an X.509 certificate object on the one
 * token that a PKCS#11 driver lists, beside the key pair with the same CKA_ID.
 * Usage: putcert DRIVER PIN ID_HEX LABEL CERT.der
 */
#include <dlfcn.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <p11-kit/pkcs11.h>

/* Reads one DER element at p: *start = its first byte, *size = its whole length; returns its content. */
static unsigned char *element(unsigned char *p, unsigned char **start, size_t *size)
{
    size_t n = 0;
    int k;

    *start = p++;
    if (*p & 0x80)
        for (k = *p++ & 0x7f; k > 0; k--)
            n = n << 8 | *p++;
    else
        n = *p++;
    *size = (size_t) (p - *start) + n;
    return p;
}

static void check(CK_RV rv, const char *what)
{
    if (rv != CKR_OK) {
        fprintf(stderr, "putcert: %s failed: 0x%lx\n", what, (unsigned long) rv);
        exit(1);
    }
}

int main(int argc, char **argv)
{
    static unsigned char der[65536], id[64];
    unsigned char *p, *serial, *issuer, *subject, *skip;
    size_t len, serial_len, issuer_len, subject_len, skip_len, id_len = 0;
    CK_OBJECT_CLASS cls = CKO_CERTIFICATE;
    CK_CERTIFICATE_TYPE type = CKC_X_509;
    CK_BBOOL yes = CK_TRUE, no = CK_FALSE;
    CK_FUNCTION_LIST *f;
    CK_RV (*get)(CK_FUNCTION_LIST **);
    CK_SLOT_ID slot;
    CK_ULONG slots = 1;
    CK_SESSION_HANDLE s;
    CK_OBJECT_HANDLE obj;
    FILE *in;
    void *h;

    if (argc != 6) {
        fprintf(stderr, "usage: putcert DRIVER PIN ID_HEX LABEL CERT.der\n");
        return 2;
    }
    while (argv[3][2 * id_len] && id_len < sizeof id && sscanf(argv[3] + 2 * id_len, "%2hhx", &id[id_len]) == 1)
        id_len++;
    if ((in = fopen(argv[5], "rb")) == NULL || (len = fread(der, 1, sizeof der, in)) == 0) {
        perror(argv[5]);
        return 1;
    }
    fclose(in);
    /* Certificate { TBSCertificate { [0] version, serial, signature, issuer, validity, subject, ... } } */
    p = element(element(der, &skip, &skip_len), &skip, &skip_len);
    if (*p == 0xa0) {
        element(p, &skip, &skip_len);
        p = skip + skip_len;
    }
    element(p, &serial, &serial_len);
    element(serial + serial_len, &skip, &skip_len);
    element(skip + skip_len, &issuer, &issuer_len);
    element(issuer + issuer_len, &skip, &skip_len);
    element(skip + skip_len, &subject, &subject_len);

    if ((h = dlopen(argv[1], RTLD_NOW)) == NULL) {
        fprintf(stderr, "putcert: %s\n", dlerror());
        return 1;
    }
    get = (CK_RV (*)(CK_FUNCTION_LIST **)) dlsym(h, "C_GetFunctionList");
    check(get == NULL ? CKR_GENERAL_ERROR : get(&f), "C_GetFunctionList");
    check(f->C_Initialize(NULL), "C_Initialize");
    check(f->C_GetSlotList(CK_TRUE, &slot, &slots), "C_GetSlotList (one token)");
    check(f->C_OpenSession(slot, CKF_SERIAL_SESSION | CKF_RW_SESSION, NULL, NULL, &s), "C_OpenSession");
    check(f->C_Login(s, CKU_USER, (CK_UTF8CHAR *) argv[2], strlen(argv[2])), "C_Login");
    {
        CK_ATTRIBUTE t[] = {
            { CKA_CLASS, &cls, sizeof cls },
            { CKA_CERTIFICATE_TYPE, &type, sizeof type },
            { CKA_TOKEN, &yes, sizeof yes },
            { CKA_PRIVATE, &no, sizeof no },
            { CKA_ID, id, id_len },
            { CKA_LABEL, argv[4], strlen(argv[4]) },
            { CKA_SUBJECT, subject, subject_len },
            { CKA_ISSUER, issuer, issuer_len },
            { CKA_SERIAL_NUMBER, serial, serial_len },
            { CKA_VALUE, der, len },
        };
        check(f->C_CreateObject(s, t, sizeof t / sizeof t[0], &obj), "C_CreateObject");
    }
    f->C_Logout(s);
    f->C_CloseSession(s);
    f->C_Finalize(NULL);
    return 0;
}
